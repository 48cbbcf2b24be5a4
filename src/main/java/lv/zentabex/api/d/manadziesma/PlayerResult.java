/*
 * Request of type 983 that sends only "_t". _re wraps the reply data in a PlayerResultRe, the type
 * the stored success listener expects.
 */
package lv.zentabex.api.d.manadziesma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.manadziesma.struct.PlayerResultRe;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerResult extends ApiMethod<PlayerResultRe> {

  public PlayerResult() {
    _T = 983;
    _CL = "D\\Manadziesma__PlayerResult";
  }

  @Override
  public void _re(JSONObject data) throws Exception {
    // Exceptions from the PlayerResultRe constructor pass out of _re.
    this.re = new PlayerResultRe(data);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<PlayerResultRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    return o;
  }
}
