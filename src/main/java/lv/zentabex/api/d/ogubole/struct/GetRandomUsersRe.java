/*
 * Holds a reply listing users. The JSON constructors set _T and _CL before calling init, which
 * rejects a different "_t" unless noCheck is set, then converts each entry of the "users" array
 * with User.cast; toJSON writes the list back as an array of each user's own JSON. cast returns
 * null instead of throwing on an absent or mismatched "_t".
 */
package lv.zentabex.api.d.ogubole.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRandomUsersRe extends ApiStruct{
  
  public List<User> users;

  public boolean noCheck = false;

  public GetRandomUsersRe(){
    users = new ArrayList<User>();
    _T = 3345;
    _CL = "D\\Ogubole__GetRandomUsersRe";
  }

  public GetRandomUsersRe(JSONObject object, boolean noCheck) throws Exception{
    users = new ArrayList<User>();
    _T = 3345;
    _CL = "D\\Ogubole__GetRandomUsersRe";
    this.noCheck = noCheck;
    init(object);
  }

  public GetRandomUsersRe(JSONObject object) throws Exception{
    users = new ArrayList<User>();
    _T = 3345;
    _CL = "D\\Ogubole__GetRandomUsersRe";
    init(object);
  }

  public static GetRandomUsersRe cast(JSONObject o) throws Exception{
    if(o == null || !o.has("_t")) return null;
    if(o.optInt("_t") != 3345) return null;
    return new GetRandomUsersRe(o);
  }

  public void init(JSONObject j) throws Exception{
    if(j == null) return;
    if(!noCheck && j.has("_t") && j.optInt("_t") != _T)
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

    if(j.has("users") && !j.isNull("users")){
      JSONArray a = j.optJSONArray("users");
      // Users are appended in array order to the existing list, so a second init call adds to it.
      for(int i=0; i<a.length(); i++)
        users.add(User.cast(a.optJSONObject(i)));
    }
  }

  @Override public JSONObject toJSON() throws JSONException{
    JSONObject j = super.toJSON();

    j.put("_t", _T);

    // The "users" key is always written, as an empty array when the list is empty.
    JSONArray usersArr = new JSONArray();
    for(User e : users)
      usersArr.put(e.toJSON());
    j.put("users", usersArr);
    return j;
  }
}
