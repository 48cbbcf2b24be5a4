/*
 * Holds one page of inbox entries with its counts and status: the all, fr, total and unseenSub
 * numbers, the open flag with openTimeLeft, and pgs. init parses each entry through InboxItem and
 * reads the scalars with the opt accessors, and toJSON writes everything back under the same keys.
 */
package lv.zentabex.api.d.pasts21.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Inbox extends ApiStruct {

  public Integer all;
  public Integer fr;
  public List<InboxItem> items = new ArrayList<>();
  public Boolean open;
  public Integer openTimeLeft;
  public Integer pgs;
  public Integer total;
  public Integer unseenSub;
  public boolean noCheck = false;

  {
    this._T = 5657;
    this._CL = "D\\Pasts21__Inbox";
  }

  public Inbox() {

  }

  public Inbox(JSONObject is, boolean noCheck) throws Exception {
    this.noCheck = noCheck;
    init(is);
  }

  public Inbox(JSONObject is) throws Exception {
    init(is);
  }

  /**
   * Returns a new Inbox only for a non-null object tagged 5657. An untagged object, or one with
   * another tag, yields null instead of an exception.
   */
  public static Inbox cast(JSONObject is) throws Exception {
    if (is != null) {
      if (is.has("_t")) {
        if ((is.optInt("_t")) == 5657)
          return new Inbox(is);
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
    this.all = is.optInt("all");
    this.fr = is.optInt("fr");
    // Entries are appended to the existing list, so calling init on an already filled Inbox keeps
    // the old entries. An element that is not an object becomes an InboxItem with all fields null.
    if (is.has("items") && !is.isNull("items")) {
      JSONArray ja_items = is.optJSONArray("items");
      for (int c_items = 0; c_items < ja_items.length(); c_items++) {
        items.add(new InboxItem(ja_items.optJSONObject(c_items)));
      }
    }
    // A missing "open" gives null, while missing numeric keys give 0; e.g. {} yields open null and
    // pgs 0.
    this.open = !is.isNull("open") ? is.optBoolean("open") : null;
    this.openTimeLeft = is.optInt("openTimeLeft");
    this.pgs = is.optInt("pgs");
    this.total = is.optInt("total");
    this.unseenSub = is.optInt("unseenSub");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("all", this.all);
    json.put("fr", this.fr);
    JSONArray ja_items = new JSONArray();
    for (InboxItem c_items : items) {
      ja_items.put(c_items.toJSON());
    }
    json.put("items", ja_items);
    json.put("open", this.open);
    json.put("openTimeLeft", this.openTimeLeft);
    json.put("pgs", this.pgs);
    json.put("total", this.total);
    json.put("unseenSub", this.unseenSub);

    return json;
  }

}
