/*
 * Holds an exchange reply: an integer-to-integer items map, an ok flag and a ticket count. The
 * JSON constructors set _T and _CL before init, so the "_t" check in init compares against this
 * type; noCheck, set by the two-argument constructor, skips that check. cast returns null rather
 * than throwing when "_t" is absent or differs.
 */
package lv.zentabex.api.d.ogubole.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeRe extends ApiStruct{
  
  public Map<Integer, Integer> items;

  public Boolean ok;

  public Integer tickets;

  public boolean noCheck = false;

  public ExchangeRe(){
    items = new HashMap<Integer, Integer>();
    _T = 3343;
    _CL = "D\\Ogubole__ExchangeRe";
  }

  public ExchangeRe(JSONObject object, boolean noCheck) throws Exception{
    items = new HashMap<Integer, Integer>();
    _T = 3343;
    _CL = "D\\Ogubole__ExchangeRe";
    this.noCheck = noCheck;
    init(object);
  }

  public ExchangeRe(JSONObject object) throws Exception{
    items = new HashMap<Integer, Integer>();
    _T = 3343;
    _CL = "D\\Ogubole__ExchangeRe";
    init(object);
  }

  public static ExchangeRe cast(JSONObject o) throws Exception{
    if(o == null || !o.has("_t")) return null;
    if(o.optInt("_t") != 3343) return null;
    return new ExchangeRe(o);
  }

  public void init(JSONObject j) throws Exception{
    if(j == null) return;
    if(!noCheck && j.has("_t") && j.optInt("_t") != _T)
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

    // Entries are added to the existing map, so calling init again merges rather than replaces; an
    // array [4,9] becomes 0→4 and 1→9.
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

    // A missing or null ok stays null; a missing tickets becomes 0.
    ok = j.isNull("ok") ? null : j.optBoolean("ok");
    tickets = j.optInt("tickets");
  }

  @Override public JSONObject toJSON() throws JSONException{
    JSONObject j = super.toJSON();

    j.put("_t", _T);

    // Keys are written as strings, matching the object form that init reads back.
    JSONObject itemsObj = new JSONObject();
    Iterator<Map.Entry<Integer, Integer>> it = items.entrySet().iterator();
    while(it.hasNext()){
      Map.Entry<Integer, Integer> e = it.next();
      itemsObj.put(e.getKey().toString(), e.getValue());
    }
    j.put("items", itemsObj);

    j.put("ok", ok);

    j.put("tickets", tickets);
    return j;
  }
}
