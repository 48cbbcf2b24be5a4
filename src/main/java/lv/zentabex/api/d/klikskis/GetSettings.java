/*
 * Builds a type-5698 request with no parameters and parses the reply into a Settings object held
 * in re.
 */
package lv.zentabex.api.d.klikskis;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.klikskis.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response type is lv.zentabex.api.d.klikskis.struct.Settings
 */
public class GetSettings extends lv.zentabex.api.ApiMethod<Settings>{

  public GetSettings(){
    _T = 5698;
    _CL = "D\\Klikskis__GetSettings";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    // Each reply produces a new Settings object, which replaces any earlier result in re.
    re = new Settings(json);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    return json;
  }
}
