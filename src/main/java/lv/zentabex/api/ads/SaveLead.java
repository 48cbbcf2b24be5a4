/*
 * Saves a lead for the advert in advertId, sending leadFields as a single string; the reply is
 * read into a Status.
 */
package lv.zentabex.api.ads;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveLead extends ApiMethod<Status> {

  public Integer advertId;

  public String leadFields;

  public SaveLead() {
    super();
    _T = 5293;
    _CL = "Ads__SaveLead";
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
    json.put("advertId", advertId);
    // leadFields is sent as one string value, and if it is null the key is omitted.
    json.put("leadFields", leadFields);

    return json;
  }

}
