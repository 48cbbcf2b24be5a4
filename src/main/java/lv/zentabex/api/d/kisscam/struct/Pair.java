/*
 * Maps a type-1436 structure that holds an ordered list of users, each parsed through User.cast.
 * init checks the tag unless noCheck is set, then appends the users. toJSON writes them back as an
 * array in list order.
 */
package lv.zentabex.api.d.kisscam.struct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pair extends lv.zentabex.api.ApiStruct{
  public List<lv.zentabex.api.users.struct.User> users = new ArrayList<lv.zentabex.api.users.struct.User>();

  public boolean noCheck = false;

  public Pair(){
    _T = 1436;
    _CL = "D\\Kisscam__Pair";
  }
  public Pair(JSONObject json, boolean noCheck) throws Exception {
    _T = 1436;
    _CL = "D\\Kisscam__Pair";
    this.noCheck = noCheck;
    init(json);
  }
  public Pair(JSONObject json) throws Exception {
    _T = 1436;
    _CL = "D\\Kisscam__Pair";
    init(json);
  }

  /**
   * Returns null for a missing, null or different "_t" tag instead of throwing.
   */
  public static Pair cast(JSONObject json) throws Exception {
    if(json == null || json.isNull("_t")) return null;
    if(json.optInt("_t") != 1436) return null;
    return new Pair(json);
  }

  public void init(JSONObject json) throws Exception {
    if(json == null) return;
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    if(json.has("users") && !json.isNull("users")){
      JSONArray arr = json.optJSONArray("users");
      for (int j = 0; j < arr.length(); j++) {
        // Elements are appended, so calling init on a Pair that is already filled adds to its
        // list.
        users.add(lv.zentabex.api.users.struct.User.cast(arr.optJSONObject(j)));
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    JSONArray arr_users = new JSONArray();
    for (lv.zentabex.api.users.struct.User user : users) {
      // Each user is written by its own toJSON, and list order is kept.
      arr_users.put(user.toJSON());
    }
    json.put("users", arr_users);
    return json;
  }
}
