/*
 * Reads a paged list reply tagged 5259 holding a count, a pgs figure and an array of Item objects.
 * Each array entry is built through Item's own constructor, so Item's tag check also applies to
 * every element. toJSON writes the same three keys back and serialises each list entry.
 */
package lv.zentabex.api.d.dzejanosirds2020.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetItemsRe extends ApiStruct {
    public Integer count;
    /**
     * Starts empty and init only appends to it, so a second init call on one instance keeps the
     * first batch and adds the new entries after it.
     */
    public List<Item> items = new ArrayList<Item>();
    public Integer pgs;

    public boolean noCheck = false;

    public GetItemsRe() {
      _T = 5259;
      _CL = "D\\Dzejanosirds2020__GetItemsRe";
    }

    public GetItemsRe(JSONObject obj, boolean noCheck) throws Exception {
      _T = 5259;
      _CL = "D\\Dzejanosirds2020__GetItemsRe";
      this.noCheck = noCheck;
      init(obj);
    }

    public GetItemsRe(JSONObject obj) throws Exception {
      _T = 5259;
      _CL = "D\\Dzejanosirds2020__GetItemsRe";
      init(obj);
    }

  public void init(JSONObject obj) throws Exception {
      if (obj == null) return;

      if (!noCheck && obj.has("_t")) {
        if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }

    // optInt yields 0 when the key is missing or not numeric, so count and pgs are never null once
    // init has read an object.
    count = obj.optInt("count");
    if (obj.has("items")) {
      if (!obj.isNull("items")) {
        JSONArray arr = obj.optJSONArray("items");
        // An element that is not an object comes back null from optJSONObject, and new Item(null)
        // returns an Item with every field unset.
        for (int i = 0; i < arr.length(); i ++) items.add(new Item(arr.optJSONObject(i)));
      }
    }
    pgs = obj.optInt("pgs");
  }

    public static GetItemsRe cast(JSONObject obj) throws Exception {
      if (obj != null && obj.has("_t")) {
        if (obj.optInt("_t") == 5259) {
          return new GetItemsRe(obj);
        } else {
          return null;
        }
      }

      return null;
    }

    @Override
      public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
      obj.put("count", count);
      JSONArray itemsArr = new JSONArray();
      for (Item itemsElem: items) itemsArr.put(itemsElem.toJSON());
      // The array is always written, so an empty list serialises as [] rather than as an absent
      // key.
      obj.put("items", itemsArr);
      obj.put("pgs", pgs);
        return obj;
      }
  }
