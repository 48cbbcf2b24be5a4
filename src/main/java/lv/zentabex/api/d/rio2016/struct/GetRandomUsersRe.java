/*
 * Wraps a list of User objects under "users". init converts each array element with User.cast and
 * appends the result, and toJSON rebuilds the array from each user's toJSON. Every constructor
 * creates the list before init runs, so init only ever adds to it.
 */
package lv.zentabex.api.d.rio2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generated type  2254
 * Type structure for "Rio2016\GetRandomUsersRe" type;
 **/
public class GetRandomUsersRe extends ApiStruct {
  public List<User> users;

  public GetRandomUsersRe() {
    users = new ArrayList<User>();
    _T = 2254;
    _CL = "D\\Rio2016__GetRandomUsersRe";
  }


  public boolean noCheck = false;
  public GetRandomUsersRe(JSONObject json, boolean noCheck) throws Exception{
    _T = 2254;
    _CL = "D\\Rio2016__GetRandomUsersRe";
    users = new ArrayList<User>();
    this.noCheck = noCheck;
    init(json);
  }

  public GetRandomUsersRe(JSONObject json) throws Exception{
    _T = 2254;
    _CL = "D\\Rio2016__GetRandomUsersRe";
    users = new ArrayList<User>();
    init(json);
  }

  public static GetRandomUsersRe cast(JSONObject json) throws Exception{
    if(json == null || !json.has("_t")) return null;
    if(json.optInt("_t") != 2254) return null;
    return new GetRandomUsersRe(json);
  }

  public void init(JSONObject json) throws Exception{
    if(json == null) return;
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


    // A missing or JSON-null "users" leaves the list empty, and toJSON still writes an empty
    // array.
    if(json.has("users") && !json.isNull("users")){
      JSONArray array = json.optJSONArray("users");
      for(int i=0; i<array.length(); i++){
        // Uses User.cast rather than a constructor, so each list entry is whatever User.cast
        // returns for that element.
        users.add(User.cast(array.optJSONObject(i)));
      }
    }

  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);

    JSONArray array = new JSONArray();
    for(User item : users){
      array.put(item.toJSON());
    }
    json.put("users", array);

    return json;
  }



}
