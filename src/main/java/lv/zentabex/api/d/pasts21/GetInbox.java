/*
 * Requests one page of the inbox, filtered by section, and parses the reply into an Inbox whose
 * items are InboxItem entries.
 */
package lv.zentabex.api.d.pasts21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts21.struct.Inbox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<Inbox> {

  public Integer pg;
  public String section;

  {
    this._T = 5658;
    this._CL = "D\\Pasts21__GetInbox";
  }

  @Override
  public void _re(JSONObject is) throws Exception {
    re = new Inbox(is);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Inbox> onSuccessListener) {
    successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    // If pg or section is null, org.json leaves that key out of the body, so the server sees an
    // absent key, not a null value.
    json.put("_t", _T);
    json.put("pg", this.pg);
    json.put("section", this.section);
    return json;
  }

}
