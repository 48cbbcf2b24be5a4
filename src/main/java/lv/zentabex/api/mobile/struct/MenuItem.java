/*
 * Holds one menu entry parsed from JSON: an optional id, a badge count and flag, several text and
 * link strings, and an optional nested MenuItemImage. init fills the fields after the "_t" check.
 * toJSON writes them back with "_t", so cast or the constructors can read the result again.
 */
package lv.zentabex.api.mobile.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuItem extends ApiStruct {
  public boolean noCheck = false;

  public MenuItem() {
    this._T = 409;
    this._CL = "Mobile__MenuItem";
  }

  public MenuItem(JSONObject data, boolean noCheck) throws Exception {
    this._T = 409;
    this._CL = "Mobile__MenuItem";
    this.noCheck = noCheck;
    init(data);
  }

  /**
   * GetMenuItemsRe builds its entries with this constructor, so the type check is always on for
   * them.
   */
  public MenuItem(JSONObject data) throws Exception {
    this._T = 409;
    this._CL = "Mobile__MenuItem";
    init(data);
  }

  public static MenuItem cast(JSONObject json) throws Exception {
    MenuItem result = null;
    if (json != null && json.has("_t")) {
      int t = json.optInt("_t");
      if (t != 409) {
        return null;
      }

      result = new MenuItem(json);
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

    // A missing or JSON-null actualId gives null, matching its Nullable marking. Any other value
    // goes through optInt, so a non-numeric one becomes 0.
    actualId = data.isNull("actualId") ? null : data.optInt("actualId");

    // Unlike actualId, badge falls back to 0 when absent, so an absent badge and a zero badge look
    // the same after parsing.
    badge = data.optInt("badge");

    badgeActive = data.isNull("badgeActive") ? null : data.optBoolean("badgeActive");

    // Each string field here is assigned only when its key holds a non-null value; otherwise it
    // keeps whatever it had before init.
    if (data.has("description") && !data.isNull("description")) {
      description = data.optString("description", null);
    }

    if (data.has("icon") && !data.isNull("icon")) {
      icon = data.optString("icon", null);
    }

    // The image is built with the checking constructor, so an "image" whose "_t" differs throws
    // out of this init. A non-object value passes null and leaves an empty MenuItemImage.
    if (data.has("image") && !data.isNull("image")) {
      image = new MenuItemImage(data.optJSONObject("image"));
    }

    if (data.has("link") && !data.isNull("link")) {
      link = data.optString("link", null);
    }

    if (data.has("mLink") && !data.isNull("mLink")) {
      mLink = data.optString("mLink", null);
    }

    if (data.has("target") && !data.isNull("target")) {
      target = data.optString("target", null);
    }

    if (data.has("title") && !data.isNull("title")) {
      title = data.optString("title", null);
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject result = super.toJSON();
    result.put("_t", _T);
    result.put("actualId", actualId);
    result.put("badge", badge);
    result.put("badgeActive", badgeActive);
    result.put("description", description);
    result.put("icon", icon);
    // For a null image, put with null just leaves the "image" key out.
    if (image == null) {
      result.put("image", image);
    } else {
      result.put("image", image.toJSON());
    }
    result.put("link", link);
    result.put("mLink", mLink);
    result.put("target", target);
    result.put("title", title);

    return result;
  }

  @Nullable
  public Integer actualId;
  public Integer badge;
  public Boolean badgeActive;
  @Nullable
  public String description;
  public String icon;
  public MenuItemImage image;
  public String link;
  public String mLink;
  public String target;
  public String title;
}
