/*
 * Sends an album advert click that carries only the type code 2939; on reply, _re wraps the
 * response in a Status held in re.
 */
package lv.zentabex.api.ads;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickAdvertAlbum extends ApiMethod<Status> {

  public ClickAdvertAlbum() {
    super();
    _T = 2939;
    _CL = "Ads__ClickAdvertAlbum";
  }

  @Override
  public void _re(JSONObject jsonObj) throws Exception {
    re = new Status(jsonObj);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    // The output of super.toJSON() gains only "_t"; this request has no other fields.
    json.put("_t", _T);

    return json;
  }

}
