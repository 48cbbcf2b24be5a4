/*
 * Builds a request for count recommended groups that skips the ids in exclude, and _re parses the
 * reply into a GroupList kept in re.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GroupList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRecommendedList extends ApiMethod<GroupList> {

  public Integer count;

  /**
   * Initialised empty, so ids can be added to it directly; toJSON also accepts null here.
   */
  @Nullable
  public List<Integer> exclude = new ArrayList<>();

  {
    _T = 2371;
    _CL = "Groups__GetRecommendedList";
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
    json.put("count", count);
    // The array is always sent: exclude [3, 7] gives "exclude":[3,7], and null or empty gives
    // "exclude":[].
    JSONArray jsonExclude = new JSONArray();
    if (exclude != null) {
      for (Integer value : exclude) {
        jsonExclude.put(value);
      }
    }
    json.put("exclude", jsonExclude);
    return json;
  }
}
