/*
 * Holds a grab reply: an integer-to-integer items map and an ok flag. The JSON constructors set _T
 * and _CL before init, so the type check in init compares with this struct's code; the
 * two-argument constructor can turn that check off through noCheck. cast returns null rather than
 * an exception when "_t" is missing or different.
 */
package lv.zentabex.api.d.ogubole.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GrabRe extends ApiStruct{
  
  public Map<Integer, Integer> items;

  public Boolean ok;

  public boolean noCheck = false;

  public GrabRe(){
    items = new HashMap<Integer, Integer>();
    _T = 3340;
    _CL = "D\\Ogubole__GrabRe";
  }

  public GrabRe(JSONObject object, boolean noCheck) throws Exception{
    items = new HashMap<Integer, Integer>();
    _T = 3340;
    _CL = "D\\Ogubole__GrabRe";
    this.noCheck = noCheck;
    init(object);
  }

  public GrabRe(JSONObject object) throws Exception{
    items = new HashMap<Integer, Integer>();
    _T = 3340;
    _CL = "D\\Ogubole__GrabRe";
    init(object);
  }

  public static GrabRe cast(JSONObject o) throws Exception{
    if(o == null || !o.has("_t")) return null;
    if(o.optInt("_t") != 3340) return null;
    return new GrabRe(o);
  }

  public void init(JSONObject j) throws Exception{
    if(j == null) return;
    // Without noCheck, a present "_t" differing from _T throws; an absent one is accepted.
    if(!noCheck && j.has("_t") && j.optInt("_t") != _T)
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

    // Object form {"3":1} maps key 3 to 1; array form [2,6] maps index 0 to 2 and 1 to 6; any
    // other value type adds nothing.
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

    // ok is null when the key is missing or JSON null, otherwise optBoolean's reading of it.
    ok = j.isNull("ok") ? null : j.optBoolean("ok");
  }

  @Override public JSONObject toJSON() throws JSONException{
    JSONObject j = super.toJSON();

    j.put("_t", _T);

    JSONObject itemsObj = new JSONObject();
    Iterator<Map.Entry<Integer, Integer>> it = items.entrySet().iterator();
    while(it.hasNext()){
      Map.Entry<Integer, Integer> e = it.next();
      itemsObj.put(e.getKey().toString(), e.getValue());
    }
    j.put("items", itemsObj);

    j.put("ok", ok);
    return j;
  }
}
