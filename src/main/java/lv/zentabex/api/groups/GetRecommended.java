/*
 * Builds a recommendation request that sends the group ids in dontInclude as a JSON array, plus
 * optional pg and type, and _re parses the reply into a GroupList kept in re.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GroupList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRecommended extends ApiMethod<GroupList> {

  /**
   * These groups will not appear in recommendation list
   */
  @Nullable
  public List<Integer> dontInclude = new ArrayList<>();

  @Nullable
  public Integer pg;

  @Type
  @Nullable
  public String type;

  {
    _T = 1289;
    _CL = "Groups__GetRecommended";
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
    JSONArray jsonDontInclude = new JSONArray();
    if (dontInclude != null) {
      for (Integer value : dontInclude) {
        jsonDontInclude.put(value);
      }
    }
    // Unlike the other fields, "dontInclude" is always present: a list [5, 9] gives [5,9], and
    // null or empty gives [].
    json.put("dontInclude", jsonDontInclude);
    json.put("pg", pg);
    json.put("type", type);
    return json;
  }

  /**
   * TYPE_LIST is the only value lint accepts for type, and the check exists only at compile time.
   */
  @StringDef({TYPE_LIST})
  @Retention(RetentionPolicy.SOURCE)
  public @interface Type {}
  public static final String TYPE_LIST = "list";
}
