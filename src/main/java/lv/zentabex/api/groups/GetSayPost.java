/*
 * Builds a request for one post by pid, with optional isTopicId and json flags, and _re parses the
 * reply into a GetSayPostRe kept in re.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GetSayPostRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSayPost extends ApiMethod<GetSayPostRe> {

  @Nullable
  public Boolean isTopicId;
  @Nullable
  public Boolean json;
  public Integer pid;

  {
    _T = 2143;
    _CL = "Groups__GetSayPost";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new GetSayPostRe(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetSayPostRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // A null isTopicId removes the key, so only flags that were set reach the request.
    json.put("isTopicId", isTopicId);
    // this.json is the Boolean field; the bare name refers to the local request object.
    json.put("json", this.json);
    json.put("pid", pid);
    return json;
  }
}
