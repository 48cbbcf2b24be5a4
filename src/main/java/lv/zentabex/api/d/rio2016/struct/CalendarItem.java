/*
 * Maps one calendar entry between JSON and fields: init reads each key into its field and toJSON
 * writes them back with "_t". The active flag keeps three states (true, false, null), channel, id
 * and type default to 0 through optInt, and strings stay null when absent.
 */
package lv.zentabex.api.d.rio2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generated type  2229
 * Type structure for "Rio2016\CalendarItem" type;
 **/
public class CalendarItem extends ApiStruct {
  public Boolean active;
  public Integer channel;
  public String channelTime;
  public String date;
  public Integer id;
  public String text;
  public Integer type;

  public CalendarItem() {
    _T = 2229;
    _CL = "D\\Rio2016__CalendarItem";
  }


  public boolean noCheck = false;
  public CalendarItem(JSONObject json, boolean noCheck) throws Exception{
    _T = 2229;
    _CL = "D\\Rio2016__CalendarItem";
    this.noCheck = noCheck;
    init(json);
  }

  public CalendarItem(JSONObject json) throws Exception{
    _T = 2229;
    _CL = "D\\Rio2016__CalendarItem";
    init(json);
  }

  public static CalendarItem cast(JSONObject json) throws Exception{
    if(json == null || !json.has("_t")) return null;
    if(json.optInt("_t") != 2229) return null;
    return new CalendarItem(json);
  }

  public void init(JSONObject json) throws Exception{
    if(json == null) return;
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


    // isNull is true for a missing key and for JSON null, so both give null; any other value goes
    // to optBoolean, which yields true only for a boolean true or the text "true" in any case.
    active = json.isNull("active") ? null : json.optBoolean("active");

    channel = json.optInt("channel");

    if(json.has("channelTime") && !json.isNull("channelTime"))
      channelTime = json.optString("channelTime", null);

    if(json.has("date") && !json.isNull("date"))
      date = json.optString("date", null);

    // A missing id reads as 0, so after init an absent id cannot be told apart from a real 0.
    id = json.optInt("id");

    if(json.has("text") && !json.isNull("text"))
      text = json.optString("text", null);

    type = json.optInt("type");

  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);

    json.put("active", active);
    json.put("channel", channel);
    json.put("channelTime", channelTime);
    json.put("date", date);
    json.put("id", id);
    json.put("text", text);
    json.put("type", type);

    return json;
  }



}
