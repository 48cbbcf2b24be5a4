/*
 * Builds a paged group-list request from count and pg, and _re parses the reply into a GroupList
 * kept in re.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GroupList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRideShareGroups extends ApiMethod<GroupList> {

  @Nullable
  public Integer count;
  public Integer pg;

  {
    _T = 2511;
    _CL = "Groups__GetRideShareGroups";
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
    // Either value left null is dropped from the JSON instead of being sent as null.
    json.put("count", count);
    json.put("pg", pg);
    return json;
  }
}
