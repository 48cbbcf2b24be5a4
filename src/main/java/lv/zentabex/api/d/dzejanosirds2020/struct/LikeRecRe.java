/*
 * Holds a reply tagged 5268 with the same shape as the 5311 like reply: a count, an optional error
 * text, and ok and toggle flags. The constructors set the tag before init compares it against the
 * incoming "_t". cast and toJSON handle this tag only.
 */
package lv.zentabex.api.d.dzejanosirds2020.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeRecRe extends ApiStruct {
    public Integer count;
    public String error;
    public Boolean ok;
    public Boolean toggle;

    public boolean noCheck = false;

    public LikeRecRe() {
      _T = 5268;
      _CL = "D\\Dzejanosirds2020__LikeRecRe";
    }

    public LikeRecRe(JSONObject obj, boolean noCheck) throws Exception {
      _T = 5268;
      _CL = "D\\Dzejanosirds2020__LikeRecRe";
      this.noCheck = noCheck;
      init(obj);
    }

    public LikeRecRe(JSONObject obj) throws Exception {
      _T = 5268;
      _CL = "D\\Dzejanosirds2020__LikeRecRe";
      init(obj);
    }

  public void init(JSONObject obj) throws Exception {
      if (obj == null) return;

      if (!noCheck && obj.has("_t")) {
        if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }

    // Missing or non-numeric count becomes 0, never null, after init reads an object.
    count = obj.optInt("count");
    if (obj.has("error")) {
      if (!obj.isNull("error")) {
        error = obj.optString("error", null);
      }
    }
    // Both flags become null when the key is missing or JSON null, and false for any other value
    // that is not a boolean or a "true"/"false" string.
    ok = obj.isNull("ok") ? null : obj.optBoolean("ok");
    toggle = obj.isNull("toggle") ? null : obj.optBoolean("toggle");
  }

    public static LikeRecRe cast(JSONObject obj) throws Exception {
      if (obj != null && obj.has("_t")) {
        // An object tagged 5311 returns null here even though it has the same fields, because only
        // the exact tag is accepted.
        if (obj.optInt("_t") == 5268) {
          return new LikeRecRe(obj);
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
      // Putting a null error removes the key, so a successful reply serialises without an error
      // entry.
      obj.put("error", error);
      obj.put("ok", ok);
      obj.put("toggle", toggle);
        return obj;
      }
  }
