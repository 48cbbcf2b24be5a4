/*
 * Requests one page, pg, of the users tied to the entry id, and parses the reply into a UserList
 * stored in re.
 */
package lv.zentabex.api.d.pasts21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts21.struct.UserList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRecipientList extends ApiMethod<UserList> {

  public Integer id;
  public Integer pg;

  {
    this._T = 5663;
    this._CL = "D\\Pasts21__GetRecipientList";
  }

  @Override
  public void _re(JSONObject is) throws Exception {
    re = new UserList(is);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<UserList> onSuccessListener) {
    successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // Both values are boxed Integers, so a null one is dropped from the body rather than sent as
    // 0.
    json.put("id", this.id);
    json.put("pg", this.pg);
    return json;
  }

}
