/*
 * Builds a category lookup request: toJSON adds the "_t" code and "id" to the base request JSON,
 * and _re turns a response object into a Category held in re.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.Category;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCategory extends ApiMethod<Category> {

  /**
   * A null id leaves the "id" key out of the request, because JSONObject.put drops null values.
   */
  public Integer id;

  {
    _T = 2398;
    _CL = "Groups__GetCategory";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new Category(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Category> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("id", id);
    return json;
  }
}
