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

public class GetFriendGroups extends ApiMethod<GroupList> {

  /**
   * A null count or pg removes the matching key, so only values that were set reach the request.
   */
  @Nullable
  public Integer count;
  public Integer pg;

  {
    _T = 1310;
    _CL = "Groups__GetFriendGroups";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new GroupList(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GroupList> listener) {
    // Replaces any listener set before; the typed override limits callers to GroupList listeners.
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("count", count);
    json.put("pg", pg);
    return json;
  }
}
