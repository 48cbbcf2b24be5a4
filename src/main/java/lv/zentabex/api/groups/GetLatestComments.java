/*
 * Builds a paged comments request with an optional gid and pg, and _re parses the reply into a
 * GetLatestCommentsRe kept in re.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GetLatestCommentsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLatestComments extends ApiMethod<GetLatestCommentsRe> {

  /**
   * Marked nullable, so a request may leave out gid entirely; put then drops the key.
   */
  @Nullable
  public Integer gid;
  /**
   * pg has no null check either; if unset, it too is silently left out.
   */
  public Integer pg;

  {
    _T = 2325;
    _CL = "Groups__GetLatestComments";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new GetLatestCommentsRe(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetLatestCommentsRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("gid", gid);
    json.put("pg", pg);
    return json;
  }
}
