/*
 * Maps a JSON reply tagged 5263 onto an error text, a nested Item and an ok flag, and back again.
 * The constructors fix the tag and class label, then init reads the object. cast picks this class
 * only when the object's "_t" matches. toJSON rebuilds the object on top of the base class output.
 */
package lv.zentabex.api.d.dzejanosirds2020.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AddItemRe extends ApiStruct {
    public String error;
    public Item item;
    public Boolean ok;

    /**
     * Must be set before init runs, and the two-argument constructor does so; when true, a
     * mismatched "_t" is accepted.
     */
    public boolean noCheck = false;

    public AddItemRe() {
      _T = 5263;
      _CL = "D\\Dzejanosirds2020__AddItemRe";
    }

    public AddItemRe(JSONObject obj, boolean noCheck) throws Exception {
      _T = 5263;
      _CL = "D\\Dzejanosirds2020__AddItemRe";
      this.noCheck = noCheck;
      init(obj);
    }

    public AddItemRe(JSONObject obj) throws Exception {
      _T = 5263;
      _CL = "D\\Dzejanosirds2020__AddItemRe";
      init(obj);
    }

  public void init(JSONObject obj) throws Exception {
      if (obj == null) return;

      // The check runs only when "_t" is present, so {"_t":5263} and an object with no "_t" both
      // pass, while {"_t":5259} throws.
      if (!noCheck && obj.has("_t")) {
        if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }

    if (obj.has("error")) {
      if (!obj.isNull("error")) {
        error = obj.optString("error", null);
      }
    }
    if (obj.has("item")) {
      if (!obj.isNull("item")) {
        item = new Item(obj.optJSONObject("item"));
      }
    }
    // isNull is true for a missing key as well as for JSON null, so ok stays null unless the reply
    // carries a value.
    ok = obj.isNull("ok") ? null : obj.optBoolean("ok");
  }

    public static AddItemRe cast(JSONObject obj) throws Exception {
      if (obj != null && obj.has("_t")) {
        if (obj.optInt("_t") == 5263) {
          return new AddItemRe(obj);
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
      obj.put("error", error);
      if (item == null) obj.put("item", item); else obj.put("item", item.toJSON());
      obj.put("ok", ok);
        return obj;
      }
  }
