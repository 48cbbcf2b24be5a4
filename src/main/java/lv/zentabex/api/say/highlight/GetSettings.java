/*
 * Fetches settings, optionally for one pid, and parses the reply into GetSettingsRe. The body is
 * the base object plus the type code and pid.
 */
package lv.zentabex.api.say.highlight;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.GetSettingsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<GetSettingsRe> {
  public GetSettings() {
    super();
    _T = 1637;
    _CL = "Say\\Highlight__GetSettings";
  }

  /**
   * This field is optional: a null pid drops the "pid" key, so the request then carries no pid.
   */
  @Nullable
  public Long pid;

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new GetSettingsRe(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetSettingsRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("pid", pid);
    return json;
  }
}
