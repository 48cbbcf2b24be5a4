/*
 * Request of type 998 that sends cnt, game and question. _re stores null, so no result struct is
 * built from the reply.
 */
package lv.zentabex.api.d.manadziesma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserAnswer extends ApiMethod<ApiStruct> {
  public Integer cnt;
  public Integer game;
  public Integer question;

  public UpdateUserAnswer() {
    _T = 998;
    _CL = "D\\Manadziesma__UpdateUserAnswer";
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
    // A field left null is dropped by org.json's put, so that key is omitted from the request.
    o.put("cnt", cnt);
    o.put("game", game);
    o.put("question", question);
    return o;
  }
}
