/*
 * Describes one category with id, parent, pcount and title, read from and written to JSON in the
 * same way as the other structs in this package. cast returns null when "_t" is absent or not
 * 1282.
 */
package lv.zentabex.api.pages.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Category extends ApiStruct {

  /**
  *   Category ID
  **/
  public Integer id;
  
  /**
  *   Subcategory parent id
  **/
  public Integer parent;
  
  /**
  *   Subcategory count
  **/
  public Integer pcount;
  
  /**
  *   Category title
  **/
  public String title;
  public boolean noCheck = false;


  public Category() {
    _T = 1282;
    _CL = "Pages__Category";
  }

  public Category(JSONObject data, boolean noCheck) throws Exception {
    _T = 1282;
    _CL = "Pages__Category";
    this.noCheck = noCheck;
    init(data);
  }

  public Category(JSONObject data) throws Exception {
    _T = 1282;
    _CL = "Pages__Category";
    init(data);
  }

  public static Category cast(JSONObject data) throws Exception {
    if (data != null && data.has("_t")) {
      if (data.optInt("_t") != 1282) return null;
      return new Category(data);
    }
    return null;
  }

  public void init(JSONObject data) throws Exception {
    if (data == null) return;

    if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    }
    
    // optInt yields 0 when a key is absent or not numeric, and it truncates fractions, so 2.9
    // becomes 2. As a result id, parent and pcount are never null after init, and 0 cannot be told
    // apart from a missing key.
    id = data.optInt("id");
    
    parent = data.optInt("parent");
    
    pcount = data.optInt("pcount");
    
    if (data.has("title") && !data.isNull("title")) {
      title = data.optString("title", null);
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject res = super.toJSON();
    res.put("_t", _T);
    
    res.put("id", id);
    
    res.put("parent", parent);
    
    res.put("pcount", pcount);
    
    // A null title makes put drop the key, so toJSON omits it instead of writing null.
    res.put("title", title);
    
    return res;
  }

}
