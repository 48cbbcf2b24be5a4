/*
 * Builds a group-list request with optional count, pg and unreadFirst, and _re turns the reply
 * into a GroupList kept in re.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GroupList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyGroups extends ApiMethod<GroupList> {

  @Nullable
  public Integer count;
  @Nullable
  public Integer pg;
  /** отображать ли непрочитанные группы первыми (true) или нет (false) */
  @Nullable
  public Boolean unreadFirst;

  {
    _T = 1297;
    _CL = "Groups__GetMyGroups";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    // If the GroupList constructor throws, re keeps its earlier value and the exception
    // propagates.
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
    json.put("count", count);
    json.put("pg", pg);
    // A null unreadFirst removes the key, so the request then carries neither true nor false.
    json.put("unreadFirst", unreadFirst);
    return json;
  }
}
