/*
 * Builds a paged posts request from pg and an optional json flag, and _re parses the reply into a
 * GetPostsRe.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GetPostsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyDiscussions extends ApiMethod<GetPostsRe> {

  @Nullable
  public Boolean json;
  public Integer pg;

  {
    _T = 1696;
    _CL = "Groups__GetMyDiscussions";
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
    // this.json reads the field; the bare name here is the local request object, which would nest
    // the object inside itself.
    json.put("json", this.json);
    json.put("pg", pg);
    return json;
  }
}
