/*
 * Requests member counts for one group: toJSON sends gid with "_t", and _re parses the reply into
 * a GetMemberCountsRe stored in re.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GetMemberCountsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMemberCounts extends ApiMethod<GetMemberCountsRe> {

  /**
   * Set gid before toJSON runs; a null value omits the key rather than failing.
   */
  public Integer gid;

  {
    _T = 1893;
    _CL = "Groups__GetMemberCounts";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new GetMemberCountsRe(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetMemberCountsRe> listener) {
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
