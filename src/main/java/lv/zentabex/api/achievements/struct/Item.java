/*
 * Holds one achievement entry. init reads created and id as integers and, if present and non-null,
 * a nested listItem; toJSON writes it back as a nested object.
 */
package lv.zentabex.api.achievements.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {

  public Integer created;

  public Integer id;

  public ListItem listItem;

  public boolean noCheck = false;

  public Item() {
    super();
    _T = 1406;
    _CL = "Achievements__Item";
  }

  public Item(JSONObject jsonObj, boolean noCheck) throws Exception {
    super();
    _T = 1406;
    _CL = "Achievements__Item";

    // noCheck is assigned before init so that init's type check honours it.
    this.noCheck = noCheck;

    init(jsonObj);
  }

  public Item(JSONObject jsonObj) throws Exception {
    super();
    _T = 1406;
    _CL = "Achievements__Item";

    init(jsonObj);
  }

  /**
   * Yields null for a null object, a missing "_t" or any code other than 1406.
   */
  public static Item cast(JSONObject jsonObj) throws Exception {
    if (jsonObj != null && jsonObj.has("_t")) {
      if (jsonObj.optInt("_t") == 1406) {
        return new Item(jsonObj);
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
        if (jsonObj.optInt("_t") != _T) {
          throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
      }
    }

    // Absent or non-numeric values become 0 through optInt, never null.
    created = jsonObj.optInt("created");

    id = jsonObj.optInt("id");

    // listItem
    if (jsonObj.has("listItem") && !jsonObj.isNull("listItem")) {
      // Without a "listItem" key, or with a JSON null there, listItem stays null.
      listItem = new ListItem(jsonObj.optJSONObject("listItem"));
    }


  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("created", created);
    json.put("id", id);
    // A null listItem is passed to put, which removes the key, so the output omits "listItem"
    // instead of writing null.
    if (listItem == null) {
      json.put("listItem", listItem);
    } else {
      json.put("listItem", listItem.toJSON());
    }

    return json;
  }

}
