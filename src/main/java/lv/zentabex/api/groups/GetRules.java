/*
 * Requests the rules of group gid: toJSON adds "_t" and gid, and _re turns the reply into a
 * GetRulesRe held in re.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GetRulesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRules extends ApiMethod<GetRulesRe> {

  public Integer gid;

  {
    _T = 1632;
    _CL = "Groups__GetRules";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    // Each response replaces the previous result; a parse failure propagates and keeps the old
    // one.
    this.re = new GetRulesRe(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetRulesRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("gid", gid);
    return json;
  }
}
