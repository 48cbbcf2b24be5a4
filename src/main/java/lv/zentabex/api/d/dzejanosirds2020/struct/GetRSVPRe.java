/*
 * Holds a reply tagged 5536 with two flags, confirmed and eligible, which init reads from JSON and
 * toJSON writes back. cast returns an instance only for that tag, and returns null for any other
 * tag, a missing tag or a null object.
 */
package lv.zentabex.api.d.dzejanosirds2020.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRSVPRe extends ApiStruct {
    public Boolean confirmed;
    public Boolean eligible;

    public boolean noCheck = false;

    public GetRSVPRe() {
      _T = 5536;
      _CL = "D\\Dzejanosirds2020__GetRSVPRe";
    }

    public GetRSVPRe(JSONObject obj, boolean noCheck) throws Exception {
      _T = 5536;
      _CL = "D\\Dzejanosirds2020__GetRSVPRe";
      this.noCheck = noCheck;
      init(obj);
    }

    public GetRSVPRe(JSONObject obj) throws Exception {
      _T = 5536;
      _CL = "D\\Dzejanosirds2020__GetRSVPRe";
      init(obj);
    }

  public void init(JSONObject obj) throws Exception {
      if (obj == null) return;

      if (!noCheck && obj.has("_t")) {
        if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }

    // Each flag is null when absent or JSON null. A value that is neither a boolean nor the string
    // "true" or "false" reads as false.
    confirmed = obj.isNull("confirmed") ? null : obj.optBoolean("confirmed");
    eligible = obj.isNull("eligible") ? null : obj.optBoolean("eligible");
  }

    public static GetRSVPRe cast(JSONObject obj) throws Exception {
      if (obj != null && obj.has("_t")) {
        if (obj.optInt("_t") == 5536) {
          return new GetRSVPRe(obj);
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
      // In org.json, put with a null value removes the key, so unset flags are left out of the
      // output.
      obj.put("confirmed", confirmed);
      obj.put("eligible", eligible);
        return obj;
      }
  }
