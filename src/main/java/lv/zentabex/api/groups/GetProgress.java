/*
 * Requests progress data for group gid by sending "_t" and gid, and _re wraps the reply in a
 * Progress held in re.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.Progress;

import org.json.JSONException;
import org.json.JSONObject;

public class GetProgress extends ApiMethod<Progress> {

  /**
   * A null gid leaves the "gid" key out of the request JSON.
   */
  public Integer gid;

  {
    _T = 1544;
    _CL = "Groups__GetProgress";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new Progress(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Progress> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("gid", gid);
    return json;
  }
}
