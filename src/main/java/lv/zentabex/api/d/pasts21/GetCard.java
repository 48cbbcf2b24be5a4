/*
 * Builds a request that fetches one entry by its string sid and turns the JSON reply into an
 * InboxItem held in re. toJSON adds "_t" and "sid" on top of whatever the base ApiMethod.toJSON
 * returns.
 */
package lv.zentabex.api.d.pasts21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts21.struct.InboxItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCard extends ApiMethod<InboxItem> {

  public String sid;

  {
    this._T = 5654;
    this._CL = "D\\Pasts21__GetCard";
  }

  @Override
  public void _re(JSONObject is) throws Exception {
    re = new InboxItem(is);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<InboxItem> onSuccessListener) {
    successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // If sid is null, org.json removes the key, so the body then carries no "sid" at all.
    json.put("sid", this.sid);
    return json;
  }

}
