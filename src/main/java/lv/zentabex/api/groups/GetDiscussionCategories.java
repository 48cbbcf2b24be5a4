/*
 * Builds a request for a group's discussion categories from gid and the optional skipDefault flag,
 * and _re parses the response into a GetDiscussionCategoriesRe kept in re.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GetDiscussionCategoriesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDiscussionCategories extends ApiMethod<GetDiscussionCategoriesRe> {

  public Integer gid;
  /**
   * When null, put removes the "skipDefault" key instead of sending false, so the request then
   * carries no flag at all.
   */
  @Nullable
  public Boolean skipDefault;

  {
    _T = 1567;
    _CL = "Groups__GetDiscussionCategories";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new GetDiscussionCategoriesRe(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetDiscussionCategoriesRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("gid", gid);
    json.put("skipDefault", skipDefault);
    return json;
  }
}
