/*
 * Holds a list of Category objects together with a count read from the same JSON reply. init fills
 * the list from the "categories" array and then reads count. toJSON writes the list back as an
 * array of each category's own JSON, along with count.
 */
package lv.zentabex.api.pages.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCategoriesRe extends ApiStruct {

  /**
  *   List of Business categories
  **/
  public List<Category> categories = new ArrayList<Category>();
  
  /**
  *   Categories count
  **/
  public Integer count;
  public boolean noCheck = false;


  public GetCategoriesRe() {
    _T = 1283;
    _CL = "Pages__GetCategoriesRe";
  }

  public GetCategoriesRe(JSONObject data, boolean noCheck) throws Exception {
    _T = 1283;
    _CL = "Pages__GetCategoriesRe";
    this.noCheck = noCheck;
    init(data);
  }

  public GetCategoriesRe(JSONObject data) throws Exception {
    _T = 1283;
    _CL = "Pages__GetCategoriesRe";
    init(data);
  }

  public static GetCategoriesRe cast(JSONObject data) throws Exception {
    if (data != null && data.has("_t")) {
      if (data.optInt("_t") != 1283) return null;
      return new GetCategoriesRe(data);
    }
    return null;
  }

  public void init(JSONObject data) throws Exception {
    if (data == null) return;

    if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    }
    
    // A null or non-object element makes optJSONObject return null, and Category's init returns at
    // once for null. Such an entry therefore becomes a Category with every field null rather than
    // causing an error. Elements are appended, so repeating init duplicates them.
    if (data.has("categories") && !data.isNull("categories")) {
      JSONArray _data = data.optJSONArray("categories");
      for (int i = 0; i < _data.length(); i++) {
        categories.add(new Category(_data.optJSONObject(i)));
      }
    }
    
    // count is read on its own and is not checked against the list size, so the two values can
    // differ.
    count = data.optInt("count");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject res = super.toJSON();
    res.put("_t", _T);
    
    JSONArray _categories = new JSONArray();
    for (Category _item : categories) {
      _categories.put(_item.toJSON());
    }
    res.put("categories", _categories);
    
    res.put("count", count);
    
    return res;
  }

}
