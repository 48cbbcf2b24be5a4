/*
 * Collects a list of User objects from JSON tagged 1065 and writes them back as a "users" array.
 * init walks the input array in order and appends each element's User.cast result. toJSON turns
 * every list entry back into JSON through that entry's own toJSON.
 */
package lv.zentabex.api.say.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetProfilesRe extends ApiStruct {

  public boolean noCheck = false;

  /**
   * The list starts empty, so users is non-null even when the input has no "users" key or init
   * never ran.
   */
  public List<User> users = new ArrayList<User>();

  public GetProfilesRe(){
    _T = 1065;
    _CL = "Say__GetProfilesRe";
  }

  public GetProfilesRe(JSONObject s, boolean noCheck) throws Exception{
    _T = 1065;
    _CL = "Say__GetProfilesRe";
    this.noCheck = noCheck;
    this.init(s);
  }

  public GetProfilesRe(JSONObject s) throws Exception{
    _T = 1065;
    _CL = "Say__GetProfilesRe";
    this.init(s);
  }

  public static GetProfilesRe cast(JSONObject s) throws Exception{
    if (s != null && s.has("_t")) {
      if (s.optInt("_t") != 1065) {
        return null;
      }
      return new GetProfilesRe(s);
    }
    return null;
  }

  public void init(JSONObject s) throws Exception{
    if (s == null) return;
    if (!noCheck && s.has("_t") && s.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // Entries are appended, not replaced: calling init a second time on the same object adds the
    // new users after the existing ones.
    if (s.has("users") && !s.isNull("users")) {
      JSONArray _users = s.optJSONArray("users");
      for (int i = 0; i < _users.length(); i++) {
        this.users.add(User.cast(_users.optJSONObject(i)));
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject j = super.toJSON();
    j.put("_t", _T);
    JSONArray _users = new JSONArray();
    for (User x: this.users) {
      _users.put(x.toJSON());
    }
    j.put("users", _users);
    return j;
  }
}
