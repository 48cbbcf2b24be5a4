/*
 * Sends a card id cid and a text msg, and parses the reply into a SaveCardRe, the same result type
 * that Send uses.
 */
package lv.zentabex.api.d.pasts21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts21.struct.SaveCardRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCard extends ApiMethod<SaveCardRe> {

  public Integer cid;
  public String msg;

  {
    this._T = 5666;
    this._CL = "D\\Pasts21__SaveCard";
  }

  @Override
  public void _re(JSONObject is) throws Exception {
    re = new SaveCardRe(is);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<SaveCardRe> onSuccessListener) {
    successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // If cid or msg is null, org.json leaves it out of the body, so both must be set for the
    // server to receive them.
    json.put("cid", this.cid);
    json.put("msg", this.msg);
    return json;
  }

}
