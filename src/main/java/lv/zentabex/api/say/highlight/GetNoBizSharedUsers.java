/*
 * Requests the shared users for a uid and parses the reply into GetNoBizSharedUsersRe. toJSON
 * layers "_t" and "uid" onto the base object, and _re wraps the JSON the response carries.
 */
package lv.zentabex.api.say.highlight;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.GetNoBizSharedUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNoBizSharedUsers extends ApiMethod<GetNoBizSharedUsersRe> {
  public GetNoBizSharedUsers() {
    super();
    _T = 3081;
    _CL = "Say\\Highlight__GetNoBizSharedUsers";
  }

  public Integer uid;

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new GetNoBizSharedUsersRe(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetNoBizSharedUsersRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    // put replaces any "_t" already in the base object, so the type code set in the constructor
    // wins.
    json.put("_t", _T);
    json.put("uid", uid);
    return json;
  }
}
