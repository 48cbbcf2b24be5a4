/*
 * Builds a posts request for group gid, filtered by optional catId and search, paged by pg, with
 * an optional json flag; _re parses the reply into a GetPostsRe stored in re.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GetPostsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPosts extends ApiMethod<GetPostsRe> {

  /** Category ID for filter discussions */
  @Nullable
  public Integer catId;

  /** Group ID whose posts to get */
  public Integer gid;

  @Nullable
  public Boolean json;

  /** Page number to get */
  public Integer pg;

  @Nullable
  public String search;

  {
    _T = 1565;
    _CL = "Groups__GetPosts";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new GetPostsRe(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetPostsRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    // All five fields go out under their own names; nulls are dropped by put rather than sent.
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("catId", catId);
    json.put("gid", gid);
    // Uses this.json because the local request object named json shadows the field.
    json.put("json", this.json);
    json.put("pg", pg);
    json.put("search", search);
    return json;
  }
}
