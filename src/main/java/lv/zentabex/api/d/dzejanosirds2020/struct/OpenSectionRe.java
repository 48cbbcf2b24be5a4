/*
 * Reads a reply tagged 5265 with footer and subscribed flags, a tries counter and an optional
 * nested Item named myPoem. init maps each key, building myPoem through Item's constructor. toJSON
 * writes them back, serialising myPoem through its own toJSON.
 */
package lv.zentabex.api.d.dzejanosirds2020.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenSectionRe extends ApiStruct {
    public Boolean footer;
    public Item myPoem;
    public Boolean subscribed;
    /**
     * Holds 0 rather than null after init reads an object without a numeric tries value.
     */
    public Integer tries;

    public boolean noCheck = false;

    public OpenSectionRe() {
      _T = 5265;
      _CL = "D\\Dzejanosirds2020__OpenSectionRe";
    }

    public OpenSectionRe(JSONObject obj, boolean noCheck) throws Exception {
      _T = 5265;
      _CL = "D\\Dzejanosirds2020__OpenSectionRe";
      this.noCheck = noCheck;
      init(obj);
    }

    public OpenSectionRe(JSONObject obj) throws Exception {
      _T = 5265;
      _CL = "D\\Dzejanosirds2020__OpenSectionRe";
      init(obj);
    }

  public void init(JSONObject obj) throws Exception {
      if (obj == null) return;

      if (!noCheck && obj.has("_t")) {
        if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }

    footer = obj.isNull("footer") ? null : obj.optBoolean("footer");
    if (obj.has("myPoem")) {
      if (!obj.isNull("myPoem")) {
        // The nested Item runs its own check with noCheck false, so a myPoem carrying a "_t" other
        // than 5258 makes this init throw, even when this object was built with noCheck.
        myPoem = new Item(obj.optJSONObject("myPoem"));
      }
    }
    subscribed = obj.isNull("subscribed") ? null : obj.optBoolean("subscribed");
    // A missing tries key yields 0, so a zero count cannot be told apart from an absent one.
    tries = obj.optInt("tries");
  }

    public static OpenSectionRe cast(JSONObject obj) throws Exception {
      if (obj != null && obj.has("_t")) {
        if (obj.optInt("_t") == 5265) {
          return new OpenSectionRe(obj);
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
      obj.put("footer", footer);
      // A null myPoem is put as null, which removes the key instead of writing JSON null.
      if (myPoem == null) obj.put("myPoem", myPoem); else obj.put("myPoem", myPoem.toJSON());
      obj.put("subscribed", subscribed);
      obj.put("tries", tries);
        return obj;
      }
  }
