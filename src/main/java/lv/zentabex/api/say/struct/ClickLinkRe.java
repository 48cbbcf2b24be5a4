/*
 * Carries a Boolean ok and a url string between JSON and Java, tagged with type 2253 for cast and
 * for the init check.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickLinkRe extends ApiStruct {

  public Boolean ok;

  public String url;

  public boolean noCheck = false;

  public ClickLinkRe(){
    _T = 2253;
    _CL = "Say__ClickLinkRe";
  }

  public ClickLinkRe(JSONObject s, boolean noCheck) throws Exception{
    _T = 2253;
    _CL = "Say__ClickLinkRe";
    this.noCheck = noCheck;
    this.init(s);
  }

  public ClickLinkRe(JSONObject s) throws Exception{
    _T = 2253;
    _CL = "Say__ClickLinkRe";
    this.init(s);
  }

  public static ClickLinkRe cast(JSONObject s) throws Exception{
    if (s != null && s.has("_t")) {
      if (s.optInt("_t") != 2253) {
        return null;
      }
      return new ClickLinkRe(s);
    }
    return null;
  }

  public void init(JSONObject s) throws Exception{
    if (s == null) return;
    // The check throws only when checking is on and a different "_t" is present; an object without
    // "_t" passes. The message reports this class's own tag, 2253, not the one received.
    if (!noCheck && s.has("_t") && s.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // isNull is true for a missing key as well as for JSON null, so ok stays null in both cases
    // instead of defaulting to false.
    this.ok = s.isNull("ok") ? null : Boolean.valueOf(s.optBoolean("ok"));
    if (s.has("url") && !s.isNull("url"))
      this.url = s.optString("url", null);
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject j = super.toJSON();
    j.put("_t", _T);
    j.put("ok", ok);
    j.put("url", url);
    return j;
  }
}
