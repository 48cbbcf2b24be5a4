/*
 * Converts one TV channel entry, an active flag with time and title strings, between an org.json
 * object tagged 3513 and public fields. init reads them and toJSON writes them back.
 */
package lv.zentabex.api.today.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TVChannelItem extends ApiStruct {
  public Boolean active;
  public String time;
  public String title;
  public boolean noCheck = false;

  public TVChannelItem() {
    _T = 3513;
    _CL = "Today__TVChannelItem";
  }

  public TVChannelItem(JSONObject json, boolean skipTypeCheck) throws Exception {
    _T = 3513;
    _CL = "Today__TVChannelItem";
    // Set ahead of init so that the tag check honours it.
    this.noCheck = skipTypeCheck;
    init(json);
  }

  public TVChannelItem(JSONObject json) throws Exception {
    _T = 3513;
    _CL = "Today__TVChannelItem";
    init(json);
  }

  /**
   * Cast specific struct object from JSON object.
   *
   * @param obj JSON object for parsing.
   * @return Null when JSON object has no type or another type; TVChannelItem object when
   * JSON object is of type TVChannelItem.
   */
  public static TVChannelItem cast(JSONObject obj) throws Exception {
    // Only tag 3513 produces an item; anything else, including a null object or a missing "_t",
    // gives null.
    if(obj!= null && obj.has("_t")) {
      int type = obj.optInt("_t");
      switch(type) {
        case 3513: return new TVChannelItem(obj);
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
      // An absent or JSON-null active becomes null, not false.
      if(!json.isNull("active")) {
        active = json.optBoolean("active");
      } else {
        active = null;
      }
    }
    {
      // time is stored as the raw string with no parsing; an absent or null key keeps the previous
      // value.
      if(json.has("time") && !json.isNull("time")) {
        time = json.optString("time",null);
      }
    }
    {
      if(json.has("title") && !json.isNull("title")) {
        title = json.optString("title",null);
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();

    json.put("_t",_T);
    {
      // Null fields are left out of the output because org.json removes keys put with null.
      json.put("active", active);
    }
    {
      json.put("time", time);
    }
    {
      json.put("title", title);
    }
    return json;
  }
}
