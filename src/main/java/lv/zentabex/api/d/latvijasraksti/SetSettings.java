/*
 * Sends sex, age_from, age_to and frfr and parses the reply into Settings, the same result type
 * GetSettings produces.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.latvijasraksti.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {

  /**
   * All four fields are boxed; any that is left null is removed from the JSON by put, so only the
   * values that were set reach the request.
   */
  public Integer sex;

  public Integer age_from;

  public Integer age_to;

  public Boolean frfr;

  public SetSettings() {
    _T = 2478;
    _CL = "D\\Latvijasraksti__SetSettings";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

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
    jo.put("age_from",age_from);
    jo.put("age_to",age_to);
    jo.put("frfr",frfr);
    jo.put("sex",sex);
    return jo;
  }
}
