/*
 * Holds Application entries keyed by integer, plus a total count, under type code 611. init
 * accepts the apps either as a JSON object keyed by numeric strings or as an array, and toJSON
 * always writes them back as an object keyed by the integers' text. cast builds one only from
 * objects tagged 611.
 */
package lv.zentabex.api.opa.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.app.struct.Application;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryAppsRe extends ApiStruct {

  /**
   * Starts empty and init only adds, so calling init twice merges both sets of entries.
   */
  public Map<Integer, Application> apps = new HashMap<Integer, Application>();
  public Integer total;
  public boolean noCheck = false;

  public CategoryAppsRe() { 
    _T = 611;
    _CL = "Opa__CategoryAppsRe";
  }

  public CategoryAppsRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 611;
    _CL = "Opa__CategoryAppsRe";

    this.noCheck = noCheck;
    init(json);
  }

  public CategoryAppsRe(JSONObject json) throws Exception {
    _T = 611;
    _CL = "Opa__CategoryAppsRe";

    init(json);
  }
  
  public static CategoryAppsRe cast(JSONObject json) throws Exception {
    if (json != null && json.has("_t")) {
      if (json.optInt("_t") != 611) return null;
      return new CategoryAppsRe(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if (json == null) {
      return;
    }

      if (noCheck == false && json.has("_t") && json.optInt("_t") != _T)
        throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
      if (json.isNull("apps") == false)
      {
        Object o = json.opt("apps");
        if (o instanceof JSONObject)
        {
              JSONObject j = (JSONObject) o;
              Iterator<String> it = j.keys();
              while (it.hasNext())
              {
                  String k = it.next();
                  // Keys must parse as integers; a key such as "x" makes parseInt throw
                  // NumberFormatException out of init.
                  this.apps.put(Integer.parseInt(k),new Application(j.optJSONObject(k)));
              }
        }
        else if (o instanceof JSONArray)
        {
              JSONArray ja = (JSONArray) o;
              for( int i = 0 ; i < ja.length() ; i++ )
              {
                  // Array positions become the keys, so [a, b] yields keys 0 and 1.
                  this.apps.put( i , new Application( ja.optJSONObject( i ) ) );
              }
        }
      }

      total = json.optInt("total");
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    

        JSONObject ls_apps = new JSONObject();
        // Iterates a snapshot of the keys; an array input [a, b] comes back out as an object with
        // keys "0" and "1".
        for( Object k : this.apps.keySet().toArray() )
        {
          ls_apps.put( k.toString() , this.apps.get(k).toJSON() );
        }
        json.put("apps", ls_apps); 

      json.put("total", total);		

    return json;
  }
}
