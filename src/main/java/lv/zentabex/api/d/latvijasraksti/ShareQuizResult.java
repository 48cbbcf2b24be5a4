/*
 * Sends lev and parses the reply into a Status from the base struct package.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareQuizResult extends ApiMethod<Status> {

  public Integer lev;

  public ShareQuizResult() {
    _T = 2499;
    _CL = "D\\Latvijasraksti__ShareQuizResult";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    // Status is also the result type of ShareToreiz and SubmitAnswer, which build it directly from
    // the reply in the same way.
    re = new Status(jo);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject jo = super.toJSON();

    jo.put("_t",_T);
    jo.put("lev",lev);
    return jo;
  }
}
