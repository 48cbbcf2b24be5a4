/*
 * Holds two nullable flags, paid and subscribed, read from and written to JSON with type code 5379
 * under "_t". init rejects a different "_t" unless noCheck is set, and cast returns null instead
 * of throwing.
 */
package lv.zentabex.api.d.gads2020.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

     public Boolean paid;

     public Boolean subscribed;

     public boolean noCheck = false;

     public Counters() {
          this._T = 5379;
          this._CL = "D\\Gads2020__Counters";
     }

     public Counters(JSONObject jo, boolean noCheck) throws Exception {
          this._T = 5379;
          this._CL = "D\\Gads2020__Counters";
          this.noCheck = noCheck;
          init(jo);
     }

     public Counters(JSONObject jo) throws Exception {
          this._T = 5379;
          this._CL = "D\\Gads2020__Counters";
          init(jo);
     }

     /**
      * A null object or one without "_t" also yields null.
      */
     public static Counters cast(JSONObject jo) throws Exception {
          Counters inst = null;
          if (jo != null && jo.has("_t")) {
               if (jo.optInt("_t") != 5379) {
                    return null;
               } else {
                    inst = new Counters(jo);
               }
          }
          return inst;
     }

     public void init(JSONObject jo) throws Exception {
          if (jo == null) return;
          if (!this.noCheck && jo.has("_t") && jo.optInt("_t") != this._T) {
               throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
          }
          // isNull is true for a missing key as well as for JSON null, so both leave the flag
          // null; otherwise optBoolean gives true only for true or the string "true" in any case,
          // and false for anything else.
          this.paid = jo.isNull("paid")?null:jo.optBoolean("paid");
          this.subscribed = jo.isNull("subscribed")?null:jo.optBoolean("subscribed");
     }

     @Override
     public JSONObject toJSON() throws JSONException {
          JSONObject jo = super.toJSON();
          jo.put("_t", this._T);
          // A null flag makes put remove the key, so unset flags are omitted from the output.
          jo.put("paid", this.paid);
          jo.put("subscribed", this.subscribed);
          return jo;
     }
}
