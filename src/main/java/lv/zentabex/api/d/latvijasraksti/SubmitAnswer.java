/*
 * Sends quiz, q and a together and parses the reply into a Status result.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitAnswer extends ApiMethod<Status> {

  public Integer quiz;

  public Integer q;

  public Integer a;

  public SubmitAnswer() {
    _T = 2495;
    _CL = "D\\Latvijasraksti__SubmitAnswer";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    re = new Status(jo);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject jo = super.toJSON();

    // The order of these puts does not change the JSON content; a null a, q or quiz is omitted by
    // put, so the request carries only the fields that were set.
    jo.put("_t",_T);
    jo.put("a",a);
    jo.put("q",q);
    jo.put("quiz",quiz);
    return jo;
  }
}
