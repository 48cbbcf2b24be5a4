/*
 * Sends id and parses the reply into a Quiz result.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.latvijasraksti.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuiz extends ApiMethod<Quiz> {

  public Integer id;

  public GetQuiz() {
    _T = 2494;
    _CL = "D\\Latvijasraksti__GetQuiz";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    // A new Quiz is built from each reply; any exception its constructor throws propagates out of
    // _re, which declares throws Exception.
    re = new Quiz(jo);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Quiz> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject jo = super.toJSON();

    jo.put("_t",_T);
    jo.put("id",id);
    return jo;
  }
}
