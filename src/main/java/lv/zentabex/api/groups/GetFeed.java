/*
 * Builds a feed request with optional json, pg and smart values, and _re parses the reply into a
 * GetPostsRe kept in re.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GetPostsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFeed extends ApiMethod<GetPostsRe> {

  @Nullable
  public Boolean json;
  @Nullable
  public Integer pg;
  @Nullable
  public Boolean smart;

  {
    _T = 2073;
    _CL = "Groups__GetFeed";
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
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // The local json shadows this field; without "this." the request object would be put inside
    // itself.
    json.put("json", this.json);
    json.put("pg", pg);
    json.put("smart", smart);
    return json;
  }
}
