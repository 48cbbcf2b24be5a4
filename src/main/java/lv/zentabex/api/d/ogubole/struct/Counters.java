/*
 * Holds a counters reply: an integer-to-integer items map, a participation flag, a ticket count
 * and an unsubscribed flag. Each JSON constructor sets _T and _CL and then calls init, which
 * checks "_t" unless noCheck is set and fills the fields; toJSON writes them back out. cast is the
 * lenient entry point, returning null instead of throwing on an absent or different "_t".
 */
package lv.zentabex.api.d.ogubole.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct{
  
  public Boolean participating;

  public Map<Integer, Integer> items;

  public Integer tickets;

  public Boolean unsubscribed;

  public boolean noCheck = false;

  public Counters(){
    items = new HashMap<Integer, Integer>();
    _T = 3336;
    _CL = "D\\Ogubole__Counters";
  }

  public Counters(JSONObject object, boolean noCheck) throws Exception{
    items = new HashMap<Integer, Integer>();
    _T = 3336;
    _CL = "D\\Ogubole__Counters";
    this.noCheck = noCheck;
    init(object);
  }

  public Counters(JSONObject object) throws Exception{
    items = new HashMap<Integer, Integer>();
    _T = 3336;
    _CL = "D\\Ogubole__Counters";
    init(object);
  }

  public static Counters cast(JSONObject o) throws Exception{
    if(o == null || !o.has("_t")) return null;
    if(o.optInt("_t") != 3336) return null;
    return new Counters(o);
  }

  public void init(JSONObject j) throws Exception{
    if(j == null) return;
    // A missing "_t" passes; only a present, different value throws.
    if(!noCheck && j.has("_t") && j.optInt("_t") != _T)
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

    // items may arrive as an object keyed by numeric strings, {"12":3} becoming 12→3, or as an
    // array, [5,7] becoming 0→5 and 1→7; a non-numeric object key makes parseInt throw.
    if(j.has("items") && !j.isNull("items")){
      Object obj = j.opt("items");
      if(obj instanceof JSONObject){
        JSONObject o = (JSONObject) obj;
        Iterator<String> it = o.keys();
        while(it.hasNext()){
          String key = it.next();
          items.put(Integer.parseInt(key), o.optInt(key));
        }
      }else if(obj instanceof JSONArray) {
        JSONArray a = (JSONArray) obj;
        for(int i = 0; i < a.length(); i++)
          items.put(i, a.optInt(i));
      }
    }

    // isNull is also true for a missing key, so absent flags stay null while tickets falls back to
    // 0.
    participating = j.isNull("participating") ? null : j.optBoolean("participating");
    tickets = j.optInt("tickets");
    unsubscribed = j.isNull("unsubscribed") ? null : j.optBoolean("unsubscribed");
  }

  @Override public JSONObject toJSON() throws JSONException{
    JSONObject j = super.toJSON();

    j.put("_t", _T);

    // items is always written as an object, so an array read in comes back as {"0":5,"1":7}.
    JSONObject itemsObj = new JSONObject();
    Iterator<Map.Entry<Integer, Integer>> it = items.entrySet().iterator();
    while(it.hasNext()){
      Map.Entry<Integer, Integer> e = it.next();
      itemsObj.put(e.getKey().toString(), e.getValue());
    }
    j.put("items", itemsObj);

    j.put("participating", participating);

    j.put("tickets", tickets);

    j.put("unsubscribed", unsubscribed);
    return j;
  }
}
