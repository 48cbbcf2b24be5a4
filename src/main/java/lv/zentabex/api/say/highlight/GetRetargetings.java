/*
 * Requests the retargeting list with no parameters of its own and parses the reply into
 * GetRetargetingsRe. The body is the base object with only the type code added, so the call needs
 * no setup beyond construction.
 */
package lv.zentabex.api.say.highlight;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.GetRetargetingsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRetargetings extends ApiMethod<GetRetargetingsRe> {
  public GetRetargetings() {
    super();
    _T = 2591;
    _CL = "Say\\Highlight__GetRetargetings";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new GetRetargetingsRe(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetRetargetingsRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    return json;
  }
}
