/*
 * Converts sun and moon data between an org.json object tagged 1970 and public fields: an integer
 * moonPhase and sunrise and sunset strings. init reads them and toJSON writes them back.
 */
package lv.zentabex.api.today.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SunMoon extends ApiStruct {
  public Integer moonPhase;
  public String sunrise;
  public String sunset;
  public boolean noCheck = false;

  public SunMoon() {
    _T = 1970;
    _CL = "Today__SunMoon";
  }

  public SunMoon(JSONObject json, boolean skipTypeCheck) throws Exception {
    _T = 1970;
    _CL = "Today__SunMoon";
    this.noCheck = skipTypeCheck;
    init(json);
  }

  public SunMoon(JSONObject json) throws Exception {
    _T = 1970;
    _CL = "Today__SunMoon";
    init(json);
  }

  /**
   * Cast specific struct object from JSON object.
   *
   * @param obj JSON object for parsing.
   * @return Null when JSON object has no type or another type; SunMoon object when
   * JSON object is of type SunMoon.
   */
  public static SunMoon cast(JSONObject obj) throws Exception {
    // Returns null unless obj is non-null and its "_t" is 1970.
    if(obj!= null && obj.has("_t")) {
      int type = obj.optInt("_t");
      switch(type) {
        case 1970: return new SunMoon(obj);
        default: return null;
      }
    }
    return null;
  }

  public void init(JSONObject json) throws Exception {
    if(json == null)
      return;

    if(!noCheck)
      if(json.has("_t") && json.optInt("_t")!=_T)
          throw new Exception("Undefined type " + _T + "; " +
              "Check your API SDK version!!!");

    {
      // optInt gives 0 for an absent, null or non-numeric moonPhase, so 0 and a missing value look
      // the same.
      moonPhase = json.optInt("moonPhase");
    }
    {
      // sunrise and sunset are kept as raw strings; an absent or null key leaves the field
      // unchanged.
      if(json.has("sunrise") && !json.isNull("sunrise")) {
        sunrise = json.optString("sunrise",null);
      }
    }
    {
      if(json.has("sunset") && !json.isNull("sunset")) {
        sunset = json.optString("sunset",null);
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();

    json.put("_t",_T);
    {
      // moonPhase is always written after init; org.json drops null sunrise or sunset keys.
      json.put("moonPhase", moonPhase);
    }
    {
      json.put("sunrise", sunrise);
    }
    {
      json.put("sunset", sunset);
    }
    return json;
  }
}
