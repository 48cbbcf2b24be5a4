/*
 * Reads an image's height, URL and width from JSON and writes them back. "_t" is checked against
 * the type code set by each constructor before any field is read.
 */
package lv.zentabex.api.mobile.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuItemImage extends ApiStruct {
  public boolean noCheck = false;

  public MenuItemImage() {
    this._T = 3266;
    this._CL = "Mobile__MenuItemImage";
  }

  public MenuItemImage(JSONObject data, boolean noCheck) throws Exception {
    this._T = 3266;
    this._CL = "Mobile__MenuItemImage";
    this.noCheck = noCheck;
    init(data);
  }

  public MenuItemImage(JSONObject data) throws Exception {
    this._T = 3266;
    this._CL = "Mobile__MenuItemImage";
    init(data);
  }

  public static MenuItemImage cast(JSONObject json) throws Exception {
    MenuItemImage result = null;
    if (json != null && json.has("_t")) {
      int t = json.optInt("_t");
      if (t != 3266) {
        return null;
      }

      result = new MenuItemImage(json);
    }

    return result;
  }

  public void init(JSONObject data) throws Exception {
    if (data == null) {
      return;
    }

    // noCheck is true only when the two-argument constructor set it before calling init; otherwise
    // a present but different "_t" throws.
    if (!noCheck && data.has("_t")) {
      if (data.optInt("_t") != _T) {
        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }
    }

    // A missing h or w becomes 0, not null, so an absent size can't be told apart from a zero one.
    h = data.optInt("h");

    if (data.has("url") && !data.isNull("url")) {
      url = data.optString("url", null);
    }

    w = data.optInt("w");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject result = super.toJSON();
    result.put("_t", _T);
    // A null url is dropped from the output, because put with null removes the key.
    result.put("h", h);
    result.put("url", url);
    result.put("w", w);

    return result;
  }

  public Integer h;
  public String url;
  public Integer w;
}
