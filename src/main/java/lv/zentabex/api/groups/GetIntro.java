/*
 * Sends a request with nothing beyond the base fields and "_t", and _re turns the reply into a
 * Status kept in re.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<Status> {

  {
    _T = 2356;
    _CL = "Groups__GetIntro";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    // The whole response object goes to Status; any parse error propagates, since _re declares
    // throws Exception.
    this.re = new Status(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Status> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    return json;
  }
}
