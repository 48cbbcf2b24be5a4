/*
 * Converts a JSON object holding a list of menu entries into MenuItem objects and back. Each
 * constructor sets the type code before calling init. init rejects a mismatched "_t" unless
 * noCheck is set, then builds one MenuItem per array element. toJSON reverses this and always
 * writes "_t" and an "items" array.
 */
package lv.zentabex.api.mobile.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMenuItemsRe extends ApiStruct {
  public boolean noCheck = false;

  public GetMenuItemsRe() {
    this._T = 893;
    this._CL = "Mobile__GetMenuItemsRe";
  }

  /**
   * noCheck is assigned before init runs, so this object skips the type check, but the nested
   * MenuItem objects are still built with the checking constructor.
   */
  public GetMenuItemsRe(JSONObject data, boolean noCheck) throws Exception {
    this._T = 893;
    this._CL = "Mobile__GetMenuItemsRe";
    this.noCheck = noCheck;
    init(data);
  }

  public GetMenuItemsRe(JSONObject data) throws Exception {
    this._T = 893;
    this._CL = "Mobile__GetMenuItemsRe";
    init(data);
  }

  /**
   * Returns null for a null object, one without "_t", or one whose "_t" differs; a non-numeric
   * "_t" reads as 0 through optInt and so also gives null.
   */
  public static GetMenuItemsRe cast(JSONObject json) throws Exception {
    GetMenuItemsRe result = null;
    if (json != null && json.has("_t")) {
      int t = json.optInt("_t");
      if (t != 893) {
        return null;
      }

      result = new GetMenuItemsRe(json);
    }

    return result;
  }

  public void init(JSONObject data) throws Exception {
    if (data == null) {
      return;
    }

    if (!noCheck && data.has("_t")) {
      if (data.optInt("_t") != _T) {
        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }
    }

    // Entries are appended without clearing the list, so calling init twice on one object doubles
    // them. A non-object element passes null to MenuItem, whose fields then stay at their
    // defaults.
    if (data.has("items") && !data.isNull("items")) {
      JSONArray jsonItems = data.optJSONArray("items");
      for (int i = 0; i < jsonItems.length(); i++) {
        items.add(new MenuItem(jsonItems.optJSONObject(i)));
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject result = super.toJSON();
    result.put("_t", _T);

    JSONArray arItems = new JSONArray();
    for (MenuItem arItem : items) {
      arItems.put(arItem.toJSON());
    }
    result.put("items", arItems);

    return result;
  }

  public List<MenuItem> items = new ArrayList<>();
}
