/*
 * Holds a date string and a list of CalendarItem entries. init reads "date" and builds one
 * CalendarItem per element of the "items" array, each applying its own type check, and toJSON
 * writes the date plus a fresh array of the items' JSON.
 */
package lv.zentabex.api.d.rio2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generated type  2230
 * Type structure for "Rio2016\CalendarRe" type;
 **/
public class CalendarRe extends ApiStruct {
  public String date;
  public List<CalendarItem> items;

  public CalendarRe() {
    items = new ArrayList<CalendarItem>();
    _T = 2230;
    _CL = "D\\Rio2016__CalendarRe";
  }


  public boolean noCheck = false;
  public CalendarRe(JSONObject json, boolean noCheck) throws Exception{
    _T = 2230;
    _CL = "D\\Rio2016__CalendarRe";
    // The list has to exist before init, which only appends to it.
    items = new ArrayList<CalendarItem>();
    this.noCheck = noCheck;
    init(json);
  }

  public CalendarRe(JSONObject json) throws Exception{
    _T = 2230;
    _CL = "D\\Rio2016__CalendarRe";
    items = new ArrayList<CalendarItem>();
    init(json);
  }

  public static CalendarRe cast(JSONObject json) throws Exception{
    if(json == null || !json.has("_t")) return null;
    if(json.optInt("_t") != 2230) return null;
    return new CalendarRe(json);
  }

  public void init(JSONObject json) throws Exception{
    if(json == null) return;
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


    if(json.has("date") && !json.isNull("date"))
      date = json.optString("date", null);

    // Because items are appended, calling init twice on one instance keeps the earlier items; a
    // non-object element becomes an empty CalendarItem since its init returns at once on null.
    if(json.has("items") && !json.isNull("items")){
      JSONArray array = json.optJSONArray("items");
      for(int i=0; i<array.length(); i++){
        items.add(new CalendarItem(array.optJSONObject(i)));
      }
    }

  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);

    // A null date is dropped by org.json, while "items" is always written, as [] when the list is
    // empty.
    json.put("date", date);

    JSONArray array = new JSONArray();
    for(CalendarItem item : items){
      array.put(item.toJSON());
    }
    json.put("items", array);

    return json;
  }



}
