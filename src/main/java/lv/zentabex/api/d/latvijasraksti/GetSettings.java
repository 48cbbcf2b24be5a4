/*
 * Sends a request with only the base fields and _t, and parses the reply into Settings, the result
 * type SetSettings also produces.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.latvijasraksti.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

  public GetSettings() {
    _T = 2474;
    _CL = "D\\Latvijasraksti__GetSettings";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    // Each reply yields a fresh Settings object assigned to re.
    re = new Settings(jo);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject jo = super.toJSON();

    jo.put("_t",_T);
    return jo;
  }
}
