/*
 * Holds room state: a link string, two counts and trophies keyed by integer. init accepts trophies
 * either as a JSON object with numeric string keys or as a JSON array, turning each entry into a
 * TrophyStatus, and toJSON always writes them back as an object keyed by the integer's text.
 */
package lv.zentabex.api.d.rio2016.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generated type  2221
 * Type structure for "Rio2016\RoomRe" type;
 **/
public class RoomRe extends ApiStruct {
  public String friendLink;
  public Integer ticketAvailable;
  public Integer tickets;
  public Map<Integer, TrophyStatus> trophies;

  public RoomRe() {
    trophies = new HashMap<Integer, TrophyStatus>();
    _T = 2221;
    _CL = "D\\Rio2016__RoomRe";
  }


  public boolean noCheck = false;
  public RoomRe(JSONObject json, boolean noCheck) throws Exception{
    _T = 2221;
    _CL = "D\\Rio2016__RoomRe";
    trophies = new HashMap<Integer, TrophyStatus>();
    this.noCheck = noCheck;
    init(json);
  }

  public RoomRe(JSONObject json) throws Exception{
    _T = 2221;
    _CL = "D\\Rio2016__RoomRe";
    trophies = new HashMap<Integer, TrophyStatus>();
    init(json);
  }

  public static RoomRe cast(JSONObject json) throws Exception{
    if(json == null || !json.has("_t")) return null;
    if(json.optInt("_t") != 2221) return null;
    return new RoomRe(json);
  }

  public void init(JSONObject json) throws Exception{
    if(json == null) return;
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


    if(json.has("friendLink") && !json.isNull("friendLink"))
      friendLink = json.optString("friendLink", null);

    ticketAvailable = json.optInt("ticketAvailable");

    tickets = json.optInt("tickets");

    if(json.has("trophies") && !json.isNull("trophies")){
      Object map = json.opt("trophies");
      // Object form: {"3":{...},"7":{...}} gives keys 3 and 7; a key that is not a decimal integer
      // makes parseInt throw NumberFormatException.
      if(map instanceof JSONObject){
        JSONObject obj = (JSONObject)map;
        Iterator i = obj.keys();
        Object key;
        while(i.hasNext()){
          key = i.next();
          // Keys "3" and "03" both parse to 3, so the later one replaces the earlier; a value that
          // is not an object becomes an empty TrophyStatus.
          trophies.put(Integer.parseInt(key.toString()), new TrophyStatus( obj.optJSONObject(key + "")));
        }
      } else if(map instanceof JSONArray){
        JSONArray array = (JSONArray)map;
        for(int i=0; i<array.length(); i++)
        trophies.put(i, new TrophyStatus( array.optJSONObject(i )));
      }
    }

  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);

    json.put("friendLink", friendLink);
    json.put("ticketAvailable", ticketAvailable);
    json.put("tickets", tickets);

    // Keys are written as strings, so trophies read from [a, b] come out as {"0": a, "1": b}.
    JSONObject jsonItem = new JSONObject();
    for(Map.Entry<Integer, TrophyStatus> item : trophies.entrySet()){
      jsonItem.put(item.getKey().toString(), item.getValue().toJSON());
    }
    json.put("trophies", jsonItem);

    return json;
  }



}
