/*
 * Builds a request keyed by group id gid, and _re wraps the reply object in a GetGalExtraJSRe held
 * in re.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GetGalExtraJSRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGalExtraJS extends ApiMethod<GetGalExtraJSRe> {

  public Integer gid;

  {
    _T = 1482;
    _CL = "Groups__GetGalExtraJS";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new GetGalExtraJSRe(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetGalExtraJSRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    // super.toJSON supplies the shared base fields; "_t" and gid are added on top, so a null gid
    // just omits that key.
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("gid", gid);
    return json;
  }
}
