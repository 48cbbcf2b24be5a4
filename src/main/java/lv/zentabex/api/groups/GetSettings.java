/*
 * Requests settings for group gid; toJSON adds "_t" and gid to the base JSON, and _re turns the
 * reply into a Settings object held in re.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

  public Integer gid;

  {
    _T = 1505;
    _CL = "Groups__GetSettings";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new Settings(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
    // Stores the listener in the inherited successListener, replacing any earlier one.
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("gid", gid);
    return json;
  }
}
