/*
 * Holds one page of cards and the page count pgs, filled from a JSON reply and written back by
 * toJSON under the same keys. Each entry is parsed by CardItem, which applies its own type check.
 */
package lv.zentabex.api.d.pasts21.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardList extends ApiStruct {

  public List<CardItem> items = new ArrayList<>();
  public Integer pgs;
  public boolean noCheck = false;

  {
    this._T = 5651;
    this._CL = "D\\Pasts21__CardList";
  }

  public CardList() {

  }

  public CardList(JSONObject is, boolean noCheck) throws Exception {
    this.noCheck = noCheck;
    init(is);
  }

  public CardList(JSONObject is) throws Exception {
    init(is);
  }

  public static CardList cast(JSONObject is) throws Exception {
    if (is != null) {
      if (is.has("_t")) {
        if ((is.optInt("_t")) == 5651)
          return new CardList(is);
      } else {
        return null;
      }
    }
    return null;
  }

  public void init(JSONObject is) throws Exception {
    if (is == null)
      return;
    if (!noCheck && is.has("_t") && is.optInt("_t") != _T) {
      throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }
    // Items are appended, not replaced, so calling init twice on the same object doubles the list.
    // An entry that is not a JSON object makes optJSONObject return null; CardItem's init then
    // returns early and adds a CardItem with every field null.
    if (is.has("items") && !is.isNull("items")) {
      JSONArray ja_items = is.optJSONArray("items");
      for (int c_items = 0; c_items < ja_items.length(); c_items++) {
        // The one-argument constructor is used, so each item's "_t" is checked even when this list
        // was built with noCheck.
        items.add(new CardItem(ja_items.optJSONObject(c_items)));
      }
    }
    // A missing "pgs" reads as 0 through optInt, so pgs is never null after init.
    this.pgs = is.optInt("pgs");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    JSONArray ja_items = new JSONArray();
    for (CardItem c_items : items) {
      ja_items.put(c_items.toJSON());
    }
    json.put("items", ja_items);
    json.put("pgs", this.pgs);

    return json;
  }

}
