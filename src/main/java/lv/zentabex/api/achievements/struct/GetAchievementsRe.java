/*
 * Holds one page of achievements parsed from a reply. init reads count, pg and pgs and walks the
 * items array, building an Item for each element; toJSON writes the same fields back with the type
 * code.
 */
package lv.zentabex.api.achievements.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAchievementsRe extends ApiStruct {

  public Integer count;

  public List<Item> items = new ArrayList<>();

  public Integer pg;

  public Integer pgs;

  /**
   * When true, init accepts a "_t" that differs from _T instead of throwing.
   */
  public boolean noCheck = false;

  public GetAchievementsRe() {
    super();
    _T = 1405;
    _CL = "Achievements__GetAchievementsRe";
  }

  public GetAchievementsRe(JSONObject jsonObj, boolean noCheck) throws Exception {
    super();
    _T = 1405;
    _CL = "Achievements__GetAchievementsRe";

    // Must be set before init runs, because init reads it for the type check.
    this.noCheck = noCheck;

    init(jsonObj);
  }

  public GetAchievementsRe(JSONObject jsonObj) throws Exception {
    super();
    _T = 1405;
    _CL = "Achievements__GetAchievementsRe";

    init(jsonObj);
  }

  /**
   * Returns null unless the object has "_t" equal to 1405, so a struct of another type yields null
   * rather than an exception.
   */
  public static GetAchievementsRe cast(JSONObject jsonObj) throws Exception {
    if (jsonObj != null && jsonObj.has("_t")) {
      if (jsonObj.optInt("_t") == 1405) {
        return new GetAchievementsRe(jsonObj);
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

    // A missing "_t" passes; only a present, different code throws.
    if (!noCheck) {
      if (jsonObj.has("_t")) {
        if (jsonObj.optInt("_t") != _T) {
          throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
      }
    }

    // optInt gives 0 when the key is absent or not numeric, so count, pg and pgs are never null
    // after init on a non-null object.
    count = jsonObj.optInt("count");
    // items
    if (jsonObj.has("items") && !jsonObj.isNull("items")) {
      JSONArray tmpArray = jsonObj.optJSONArray("items");
      for (int i = 0; i < tmpArray.length(); i++) {
        // optJSONObject returns null for a non-object element, and Item(null) returns early,
        // leaving an Item with every field null. Items are appended, so calling init twice doubles
        // the list.
        items.add(new Item(tmpArray.optJSONObject(i)));
      }
    }

    pg = jsonObj.optInt("pg");

    pgs = jsonObj.optInt("pgs");


  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("count", count);
    JSONArray tmpArray;

    tmpArray = new JSONArray();
    for (Item tmp : items) {
      tmpArray.put(tmp.toJSON());
    }
    json.put("items", tmpArray);

    json.put("pg", pg);

    json.put("pgs", pgs);

    return json;
  }

}
