/*
 * Sends fr and pg and parses the reply into a QuizScores result.
 */
package lv.zentabex.api.d.latvijasraksti;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.latvijasraksti.struct.QuizScores;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuizScores extends ApiMethod<QuizScores> {

  /**
   * When fr is null, put removes the key, so fr is left out of the request entirely.
   */
  @Nullable
  public Boolean fr;

  /**
   * Not annotated, yet still boxed; a null pg is dropped from the JSON the same way as fr.
   */
  public Integer pg;

  public GetQuizScores() {
    _T = 2502;
    _CL = "D\\Latvijasraksti__GetQuizScores";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    re = new QuizScores(jo);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<QuizScores> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject jo = super.toJSON();

    jo.put("_t",_T);
    jo.put("fr",fr);
    jo.put("pg",pg);
    return jo;
  }
}
