/*
 * Requests one page of sent items by pg. The reply reuses the Inbox structure, so callers read it
 * through the same fields as GetInbox results.
 */
package lv.zentabex.api.d.pasts21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts21.struct.Inbox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<Inbox> {

  public Integer pg;

  {
    this._T = 5659;
    this._CL = "D\\Pasts21__GetOutbox";
  }

  @Override
  public void _re(JSONObject is) throws Exception {
    // Inbox.init compares "_t" with its own code, so the reply must be tagged as an Inbox or carry
    // no "_t" at all.
    re = new Inbox(is);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Inbox> onSuccessListener) {
    successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("pg", this.pg);
    return json;
  }

}
