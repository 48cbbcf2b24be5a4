/*
 * Wraps only a list of Category objects from a JSON reply, with no count field. init fills the
 * list from the "categories" array and toJSON writes it back as an array, while cast accepts only
 * "_t" 1367.
 */
package lv.zentabex.api.pages.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDefaultCategoriesRe extends ApiStruct {

  /**
  *   List of Business categories
  **/
  public List<Category> categories = new ArrayList<Category>();
  public boolean noCheck = false;


  public GetDefaultCategoriesRe() {
    _T = 1367;
    _CL = "Pages__GetDefaultCategoriesRe";
  }

  public GetDefaultCategoriesRe(JSONObject data, boolean noCheck) throws Exception {
    _T = 1367;
    _CL = "Pages__GetDefaultCategoriesRe";
    this.noCheck = noCheck;
    init(data);
  }

  public GetDefaultCategoriesRe(JSONObject data) throws Exception {
    _T = 1367;
    _CL = "Pages__GetDefaultCategoriesRe";
    init(data);
  }

  public static GetDefaultCategoriesRe cast(JSONObject data) throws Exception {
    if (data != null && data.has("_t")) {
      if (data.optInt("_t") != 1367) return null;
      return new GetDefaultCategoriesRe(data);
    }
    return null;
  }

  public void init(JSONObject data) throws Exception {
    if (data == null) return;

    if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    }
    
    // The guard skips both a missing and a JSON-null "categories", leaving the list empty. An
    // element that is not an object still produces a Category, built from null and so left with
    // all fields unset.
    if (data.has("categories") && !data.isNull("categories")) {
      JSONArray _data = data.optJSONArray("categories");
      for (int i = 0; i < _data.length(); i++) {
        categories.add(new Category(_data.optJSONObject(i)));
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject res = super.toJSON();
    res.put("_t", _T);
    
    // The array is written even when it is empty, so the output always contains a "categories"
    // key.
    JSONArray _categories = new JSONArray();
    for (Category _item : categories) {
      _categories.put(_item.toJSON());
    }
    res.put("categories", _categories);
    
    return res;
  }

}
