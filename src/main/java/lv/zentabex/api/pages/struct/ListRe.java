/*
 * Holds one batch of business users together with the count and pgs totals from a JSON reply. init
 * reads count, fills pages with one UserBusiness per array element, and then reads pgs. toJSON
 * emits the same three keys, with pages as an array of each entry's own JSON. cast returns null
 * unless "_t" is 1186.
 */
package lv.zentabex.api.pages.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserBusiness;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListRe extends ApiStruct {

  /**
  *   Total count of pages
  **/
  public Integer count;
  
  /**
  *   List of Business users
  **/
  public List<UserBusiness> pages = new ArrayList<UserBusiness>();
  
  /**
  *   Count total pages
  **/
  public Integer pgs;
  public boolean noCheck = false;


  public ListRe() {
    _T = 1186;
    _CL = "Pages__ListRe";
  }

  public ListRe(JSONObject data, boolean noCheck) throws Exception {
    _T = 1186;
    _CL = "Pages__ListRe";
    this.noCheck = noCheck;
    init(data);
  }

  public ListRe(JSONObject data) throws Exception {
    _T = 1186;
    _CL = "Pages__ListRe";
    init(data);
  }

  public static ListRe cast(JSONObject data) throws Exception {
    if (data != null && data.has("_t")) {
      if (data.optInt("_t") != 1186) return null;
      return new ListRe(data);
    }
    return null;
  }

  public void init(JSONObject data) throws Exception {
    if (data == null) return;

    if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    }
    
    // count and pgs are read with optInt, so each becomes 0 when absent. count is not derived from
    // the list, and nothing here ties it to pages.size().
    count = data.optInt("count");
    
    // Entries are appended, so calling init again on a reused instance keeps the earlier pages
    // alongside the new ones.
    if (data.has("pages") && !data.isNull("pages")) {
      JSONArray _data = data.optJSONArray("pages");
      for (int i = 0; i < _data.length(); i++) {
        pages.add(new UserBusiness(_data.optJSONObject(i)));
      }
    }
    
    pgs = data.optInt("pgs");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject res = super.toJSON();
    res.put("_t", _T);
    
    res.put("count", count);
    
    JSONArray _pages = new JSONArray();
    for (UserBusiness _item : pages) {
      _pages.put(_item.toJSON());
    }
    res.put("pages", _pages);
    
    res.put("pgs", pgs);
    
    return res;
  }

}
