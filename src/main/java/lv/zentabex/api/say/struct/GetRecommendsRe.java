/*
 * Reads an object tagged 315 holding the integers count, pg and pgs plus a "users" array turned
 * into User objects through User.cast. toJSON writes the integers and rebuilds the array from each
 * user's toJSON, in list order.
 */
package lv.zentabex.api.say.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRecommendsRe extends ApiStruct {

  public Integer count;

  public Integer pg;

  public Integer pgs;

  public boolean noCheck = false;

  public List<User> users = new ArrayList<User>();

  public GetRecommendsRe(){
    _T = 315;
    _CL = "Say__GetRecommendsRe";
  }

  public GetRecommendsRe(JSONObject s, boolean noCheck) throws Exception{
    _T = 315;
    _CL = "Say__GetRecommendsRe";
    this.noCheck = noCheck;
    this.init(s);
  }

  public GetRecommendsRe(JSONObject s) throws Exception{
    _T = 315;
    _CL = "Say__GetRecommendsRe";
    this.init(s);
  }

  public static GetRecommendsRe cast(JSONObject s) throws Exception{
    if (s != null && s.has("_t")) {
      if (s.optInt("_t") != 315) {
        return null;
      }
      return new GetRecommendsRe(s);
    }
    return null;
  }

  public void init(JSONObject s) throws Exception{
    if (s == null) return;
    if (!noCheck && s.has("_t") && s.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // optInt returns 0 for a missing or non-numeric key, so these three are never null after
    // reading a non-null object; {"_t":315,"pg":2} gives count 0, pg 2 and pgs 0.
    this.count = s.optInt("count");
    this.pg = s.optInt("pg");
    this.pgs = s.optInt("pgs");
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
    j.put("count", count);
    j.put("pg", pg);
    j.put("pgs", pgs);
    JSONArray _users = new JSONArray();
    for (User x: this.users) {
      _users.put(x.toJSON());
    }
    // The "users" array is always written, and is empty when the list is, unlike null scalar
    // fields, which put leaves out.
    j.put("users", _users);
    return j;
  }
}
