/*
 * Maps a JSON object tagged with type number 347 to typed fields and back. cast or a constructor
 * reads the object through init, which checks the "_t" tag unless noCheck is set, and toJSON
 * writes the fields out along with the tag.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class UseMagnetRe extends ApiStruct {
   public Integer magnets;
   public Boolean ok;

   /**
    * When true, init accepts an object whose "_t" differs from 347 instead of throwing.
    */
   public boolean noCheck = false;

   public UseMagnetRe() {
      _T = 347;
      _CL = "Rate__UseMagnetRe";
   }

   public UseMagnetRe(JSONObject jo, final boolean noCheck) throws Exception {
      _T = 347;
      _CL = "Rate__UseMagnetRe";

      // Set before init runs, since init reads this flag to decide whether to check the tag.
      this.noCheck = noCheck;
      this.init(jo);
   }

   public UseMagnetRe(JSONObject jo) throws Exception {
      _T = 347;
      _CL = "Rate__UseMagnetRe";
      this.init(jo);
   }

   public static UseMagnetRe cast(JSONObject jo) throws Exception {
      if (jo == null) return null;
      if (!jo.has("_t")) return null;
      if (jo.optInt("_t") != 347) return null;
      return new UseMagnetRe(jo);
   }

   public void init(JSONObject jo) throws Exception {
      if (jo == null) return;

      if (!noCheck) {
         if (jo.has("_t") && jo.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
         }
      }

      this.magnets = jo.optInt("magnets");
      this.ok = jo.isNull("ok") ? null : jo.optBoolean("ok");
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject jo = super.toJSON();
      jo.put("_t", _T);
      jo.put("magnets", this.magnets);
      jo.put("ok", this.ok);
      return jo;
   }
}
