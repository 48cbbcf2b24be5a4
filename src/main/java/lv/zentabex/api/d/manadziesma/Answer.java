/*
 * Request of type 974 that sends answer, game and seconds. _re stores null, so no result struct is
 * built from the reply, and the listener is typed to the base ApiStruct.
 */
package lv.zentabex.api.d.manadziesma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Answer extends ApiMethod<ApiStruct> {
  public Integer answer;
  public Integer game;
  public Integer seconds;

  public Answer() {
    _T = 974;
    _CL = "D\\Manadziesma__Answer";
  }

  @Override
  public void _re(JSONObject data) throws Exception {
    this.re = null;
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // org.json drops a key whose value is null, so any of the three fields left unset is omitted
    // rather than sent.
    o.put("answer", answer);
    o.put("game", game);
    o.put("seconds", seconds);
    return o;
  }
}
