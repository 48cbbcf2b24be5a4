/*
 * Reports the closing of an album advert identified by id. toJSON adds the id and type code, and
 * _re parses the reply into a Status.
 */
package lv.zentabex.api.ads;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseAdvertAlbum extends ApiMethod<Status> {

  public @Nullable Integer id;

  public CloseAdvertAlbum() {
    super();
    _T = 2940;
    _CL = "Ads__CloseAdvertAlbum";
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
    json.put("_t", _T);
    // When id is null, put removes the key, so the request goes out without "id".
    json.put("id", id);

    return json;
  }

}
