/*
 * Carries a reply tagged 5311 with a count, an optional error text, and ok and toggle flags. init
 * reads these from JSON after an optional tag check, and toJSON writes them back. cast builds an
 * instance only when the object's "_t" equals 5311.
 */
package lv.zentabex.api.d.dzejanosirds2020.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeItemRe extends ApiStruct {
    public Integer count;
    public String error;
    public Boolean ok;
    public Boolean toggle;

    public boolean noCheck = false;

    public LikeItemRe() {
      _T = 5311;
      _CL = "D\\Dzejanosirds2020__LikeItemRe";
    }

    public LikeItemRe(JSONObject obj, boolean noCheck) throws Exception {
      _T = 5311;
      _CL = "D\\Dzejanosirds2020__LikeItemRe";
      this.noCheck = noCheck;
      init(obj);
    }

    public LikeItemRe(JSONObject obj) throws Exception {
      _T = 5311;
      _CL = "D\\Dzejanosirds2020__LikeItemRe";
      init(obj);
    }

  public void init(JSONObject obj) throws Exception {
      if (obj == null) return;

      if (!noCheck && obj.has("_t")) {
        if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }

    // count defaults to 0 when absent, so a reply carrying only an error still reports 0 rather
    // than null.
    count = obj.optInt("count");
    if (obj.has("error")) {
      if (!obj.isNull("error")) {
        // Reached only when the key exists and is not JSON null. Otherwise error keeps whatever
        // value it already held.
        error = obj.optString("error", null);
      }
    }
    ok = obj.isNull("ok") ? null : obj.optBoolean("ok");
    toggle = obj.isNull("toggle") ? null : obj.optBoolean("toggle");
  }

    public static LikeItemRe cast(JSONObject obj) throws Exception {
      if (obj != null && obj.has("_t")) {
        // The tag is compared before construction, so the constructor's own type check cannot
        // throw for objects passed in through here.
        if (obj.optInt("_t") == 5311) {
          return new LikeItemRe(obj);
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
      // Null error, ok or toggle values remove their keys, while count is written whenever init
      // has read an object, since it cannot be null then.
      obj.put("error", error);
      obj.put("ok", ok);
      obj.put("toggle", toggle);
        return obj;
      }
  }
