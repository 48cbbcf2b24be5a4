/*
 * Request of type 962 that sends game_id and last_question. _re wraps the reply data in a
 * GetQuestionRe for the typed success listener.
 */
package lv.zentabex.api.d.manadziesma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.manadziesma.struct.GetQuestionRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuestion extends ApiMethod<GetQuestionRe> {
  public Integer game_id;
  public Integer last_question;

  public GetQuestion() {
    _T = 962;
    _CL = "D\\Manadziesma__GetQuestion";
  }

  @Override
  public void _re(JSONObject data) throws Exception {
    this.re = new GetQuestionRe(data);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetQuestionRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // Either parameter left null is dropped by org.json's put, so the key is missing from the
    // request rather than present as null.
    o.put("game_id", game_id);
    o.put("last_question", last_question);
    return o;
  }
}
