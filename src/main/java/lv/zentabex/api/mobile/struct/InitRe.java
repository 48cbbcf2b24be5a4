/*
 * Maps a JSON settings object to typed fields and back. init reads two flags, a nested
 * ChatSettings, two integers and a time zone string, and toJSON writes them out again with "_t"
 * added. The constructors set the type code first so that init's "_t" check has a value to compare
 * against.
 */
package lv.zentabex.api.mobile.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class InitRe extends ApiStruct {
  public boolean noCheck = false;

  public InitRe() {
    this._T = 396;
    this._CL = "Mobile__InitRe";
  }

  public InitRe(JSONObject data, boolean noCheck) throws Exception {
    this._T = 396;
    this._CL = "Mobile__InitRe";
    this.noCheck = noCheck;
    init(data);
  }

  public InitRe(JSONObject data) throws Exception {
    this._T = 396;
    this._CL = "Mobile__InitRe";
    init(data);
  }

  public static InitRe cast(JSONObject json) throws Exception {
    InitRe result = null;
    if (json != null && json.has("_t")) {
      int t = json.optInt("_t");
      if (t != 396) {
        return null;
      }

      result = new InitRe(json);
    }

    return result;
  }

  public void init(JSONObject data) throws Exception {
    if (data == null) {
      return;
    }

    if (!noCheck && data.has("_t")) {
      if (data.optInt("_t") != _T) {
        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }
    }

    // isNull is true both for a missing key and for an explicit JSON null, so either case leaves
    // the flag null rather than false.
    bleInvitations = data.isNull("bleInvitations") ? null : data.optBoolean("bleInvitations");

    if (data.has("chatSettings") && !data.isNull("chatSettings")) {
      chatSettings = new ChatSettings(data.optJSONObject("chatSettings"));
    }

    // optInt returns 0 for a missing or non-numeric value, so after init these are never null,
    // unlike their state after the no-argument constructor.
    sayRefresh = data.optInt("sayRefresh");

    saySwitch = data.optInt("saySwitch");

    // tz is replaced only when the key holds a non-null value, so a second init keeps the earlier
    // value if the key is absent.
    if (data.has("tz") && !data.isNull("tz")) {
      tz = data.optString("tz", null);
    }

    worec = data.isNull("worec") ? null : data.optBoolean("worec");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject result = super.toJSON();
    result.put("_t", _T);
    // JSONObject.put with a null value removes the key, so null fields are left out of the output
    // rather than written as JSON null.
    result.put("bleInvitations", bleInvitations);
    // This branch avoids calling toJSON on a missing ChatSettings, and its put simply leaves the
    // key out.
    if (chatSettings == null) {
      result.put("chatSettings", chatSettings);
    } else {
      result.put("chatSettings", chatSettings.toJSON());
    }
    result.put("sayRefresh", sayRefresh);
    result.put("saySwitch", saySwitch);
    result.put("tz", tz);
    result.put("worec", worec);

    return result;
  }

  public Boolean bleInvitations;
  public ChatSettings chatSettings;
  public Integer sayRefresh;
  public Integer saySwitch;
  public String tz;
  public Boolean worec;
}
