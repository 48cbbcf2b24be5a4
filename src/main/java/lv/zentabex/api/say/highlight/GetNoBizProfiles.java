/*
 * Requests the profiles listed for a uid and parses the reply into GetNoBizProfilesRe. The body is
 * the base object plus the type code and uid.
 */
package lv.zentabex.api.say.highlight;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.GetNoBizProfilesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNoBizProfiles extends ApiMethod<GetNoBizProfilesRe> {
  public GetNoBizProfiles() {
    super();
    _T = 2558;
    _CL = "Say\\Highlight__GetNoBizProfiles";
  }

  /**
   * This field is optional; when it is null, the "uid" key is left out of the body rather than
   * sent as a JSON null.
   */
  @Nullable
  public Integer uid;

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new GetNoBizProfilesRe(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetNoBizProfilesRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("uid", uid);
    return json;
  }
}
