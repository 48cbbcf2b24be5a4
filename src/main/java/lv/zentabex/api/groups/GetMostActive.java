/*
 * Builds a paged group-list request, optionally filtered by categoryId and sized by count, and _re
 * parses the reply into a GroupList kept in re.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GroupList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMostActive extends ApiMethod<GroupList> {

  @Nullable
  public Integer categoryId;
  @Nullable
  public Integer count;
  public Integer pg;

  {
    _T = 1314;
    _CL = "Groups__GetMostActive";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new GroupList(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GroupList> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // Each of categoryId, count and pg is omitted from the JSON when null, so unset filters are
    // not sent as zero.
    json.put("categoryId", categoryId);
    json.put("count", count);
    json.put("pg", pg);
    return json;
  }
}
