/*
 * Sends a request with no fields of its own and parses the reply into a GetQuizIntroRe result,
 * which setOnSuccessListener ties to a listener of the same type.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.latvijasraksti.struct.GetQuizIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuizIntro extends ApiMethod<GetQuizIntroRe> {

  public GetQuizIntro() {
    _T = 2491;
    _CL = "D\\Latvijasraksti__GetQuizIntro";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    re = new GetQuizIntroRe(jo);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetQuizIntroRe> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    // The base JSON from super.toJSON() is extended in place and returned.
    JSONObject jo = super.toJSON();

    jo.put("_t",_T);
    return jo;
  }
}
