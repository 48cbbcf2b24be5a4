/*
 * Holds one page of users plus the count, pg and pgs numbers from a JSON reply. init reads the
 * three numbers with optInt, so each becomes 0 when absent, and turns every entry of "users" into
 * a UserDefault. toJSON writes them all back and always emits a users array, which is empty if no
 * users were read.
 */
package lv.zentabex.api.pages.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fans extends ApiStruct {

  /**
  *   Count total
  **/
  public Integer count;
  
  /**
  *   Page
  **/
  public Integer pg;
  
  /**
  *   Count total pages
  **/
  public Integer pgs;
  
  /**
  *   List of users
  **/
  public List<UserDefault> users = new ArrayList<UserDefault>();
  public boolean noCheck = false;


  public Fans() {
    _T = 1250;
    _CL = "Pages__Fans";
  }

  public Fans(JSONObject data, boolean noCheck) throws Exception {
    _T = 1250;
    _CL = "Pages__Fans";
    this.noCheck = noCheck;
    init(data);
  }

  public Fans(JSONObject data) throws Exception {
    _T = 1250;
    _CL = "Pages__Fans";
    init(data);
  }

  public static Fans cast(JSONObject data) throws Exception {
    if (data != null && data.has("_t")) {
      if (data.optInt("_t") != 1250) return null;
      return new Fans(data);
    }
    return null;
  }

  public void init(JSONObject data) throws Exception {
    if (data == null) return;

    if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    }
    
    count = data.optInt("count");
    
    pg = data.optInt("pg");
    
    pgs = data.optInt("pgs");
    
    // Entries are appended to the existing list, so calling init a second time on the same
    // instance adds duplicates. Each element is built with the one-argument constructor, so its
    // own "_t" check runs even when this object has noCheck set, and a mismatch throws out of this
    // init.
    if (data.has("users") && !data.isNull("users")) {
      JSONArray _data = data.optJSONArray("users");
      for (int i = 0; i < _data.length(); i++) {
        users.add(new UserDefault(_data.optJSONObject(i)));
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject res = super.toJSON();
    res.put("_t", _T);
    
    res.put("count", count);
    
    res.put("pg", pg);
    
    res.put("pgs", pgs);
    
    JSONArray _users = new JSONArray();
    for (UserDefault _item : users) {
      _users.put(_item.toJSON());
    }
    res.put("users", _users);
    
    return res;
  }

}
