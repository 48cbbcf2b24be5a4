/*
 * Describes the catalogue entry behind an achievement. init fills the nullable flags and strings
 * only when their keys carry non-null values and leaves image parsing to Image.cast; toJSON emits
 * the same keys, dropping any whose value is null.
 */
package lv.zentabex.api.achievements.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class ListItem extends ApiStruct {

  public @Nullable Boolean active;

  public @Nullable String bonusHref;

  public @Nullable String description;

  public @Nullable Boolean hasBonus;

  public Integer id;

  public Image image;

  public @Nullable String name;

  /**
   * Set to true through the two-argument constructor to skip the "_t" check.
   */
  public boolean noCheck = false;

  public ListItem() {
    super();
    _T = 1407;
    _CL = "Achievements__ListItem";
  }

  public ListItem(JSONObject jsonObj, boolean noCheck) throws Exception {
    super();
    _T = 1407;
    _CL = "Achievements__ListItem";

    this.noCheck = noCheck;

    init(jsonObj);
  }

  public ListItem(JSONObject jsonObj) throws Exception {
    super();
    _T = 1407;
    _CL = "Achievements__ListItem";

    init(jsonObj);
  }

  /**
   * Null unless "_t" is exactly 1407.
   */
  public static ListItem cast(JSONObject jsonObj) throws Exception {
    if (jsonObj != null && jsonObj.has("_t")) {
      if (jsonObj.optInt("_t") == 1407) {
        return new ListItem(jsonObj);
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  public void init(JSONObject jsonObj) throws Exception {
    if (jsonObj == null) {
      return;
    }

    if (!noCheck) {
      if (jsonObj.has("_t")) {
        // A different type code throws, but an object without "_t" is accepted.
        if (jsonObj.optInt("_t") != _T) {
          throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
      }
    }

    // isNull is true for a missing key as well as for JSON null, so both leave active null.
    // Otherwise optBoolean gives true for true or the string "true" and false for anything else.
    active = jsonObj.isNull("active") ? (null) : (jsonObj.optBoolean("active"));
    if (jsonObj.has("bonusHref") && !jsonObj.isNull("bonusHref")) {
      // optString turns a number into text, so {"bonusHref": 5} yields "5".
      bonusHref = jsonObj.optString("bonusHref", null);
    }
    if (jsonObj.has("description") && !jsonObj.isNull("description")) {
      description = jsonObj.optString("description", null);
    }

    hasBonus = jsonObj.isNull("hasBonus") ? (null) : (jsonObj.optBoolean("hasBonus"));

    // id defaults to 0 when absent, unlike the nullable fields.
    id = jsonObj.optInt("id");

    // image
    if (jsonObj.has("image") && !jsonObj.isNull("image")) {
      image = Image.cast(jsonObj.optJSONObject("image"));
    }

    if (jsonObj.has("name") && !jsonObj.isNull("name")) {
      name = jsonObj.optString("name", null);
    }



  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // Keys with null values are removed by put, so an unset name, flag or image is left out rather
    // than sent as null.
    json.put("active", active);
    json.put("bonusHref", bonusHref);
    json.put("description", description);
    json.put("hasBonus", hasBonus);
    json.put("id", id);
    if (image == null) {
      json.put("image", image);
    } else {
      json.put("image", image.toJSON());
    }
    json.put("name", name);

    return json;
  }

}
