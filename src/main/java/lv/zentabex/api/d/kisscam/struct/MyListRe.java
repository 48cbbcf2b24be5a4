/*
 * Maps a type-1443 response that holds users keyed by integer, and parses each entry through
 * User.cast. init checks the tag unless noCheck is set, then fills the map from either a keyed
 * object or an array. toJSON always writes the map back as a keyed object.
 */
package lv.zentabex.api.d.kisscam.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyListRe extends lv.zentabex.api.ApiStruct{
  public Map<Integer, lv.zentabex.api.users.struct.User> users = new HashMap<Integer, lv.zentabex.api.users.struct.User>();

  public boolean noCheck = false;

  public MyListRe(){
    _T = 1443;
    _CL = "D\\Kisscam__MyListRe";
  }
  public MyListRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 1443;
    _CL = "D\\Kisscam__MyListRe";
    this.noCheck = noCheck;
    init(json);
  }
  public MyListRe(JSONObject json) throws Exception {
    _T = 1443;
    _CL = "D\\Kisscam__MyListRe";
    init(json);
  }

  /**
   * A missing, null or mismatched "_t" gives null rather than an exception.
   */
  public static MyListRe cast(JSONObject json) throws Exception {
    if(json == null || json.isNull("_t")) return null;
    if(json.optInt("_t") != 1443) return null;
    return new MyListRe(json);
  }

  public void init(JSONObject json) throws Exception {
    if(json == null) return;
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    // map may arrive either as a keyed object or as a plain array
    if(json.has("users") && !json.isNull("users")){
      Object arrObj = json.opt("users");
      if(arrObj instanceof JSONObject){
        JSONObject arr = (JSONObject)arrObj;
        Iterator<String> j = arr.keys();
        while(j.hasNext()) {
          String key = j.next();
          // optJSONObject returns null when a value is not an object, and that null is what
          // reaches User.cast.
          users.put(Integer.parseInt(key), lv.zentabex.api.users.struct.User.cast(arr.optJSONObject(key)));
        }
      }else if(arrObj instanceof JSONArray){
        JSONArray arr = (JSONArray)arrObj;
        for (int k = 0; k < arr.length(); k++) {
          // The array position becomes the key, so the second element is stored under 1.
          users.put(k, lv.zentabex.api.users.struct.User.cast(arr.optJSONObject(k)));
        }
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    JSONObject arr_users = new JSONObject();
    for (Map.Entry<Integer, lv.zentabex.api.users.struct.User> entry : users.entrySet()) {
      // A null user is put as null, and org.json treats that as removing the key, so null entries
      // are left out of the output.
      arr_users.put(entry.getKey().toString(), entry.getValue() == null ? null : entry.getValue().toJSON());
    }
    json.put("users", arr_users);
    return json;
  }
}
