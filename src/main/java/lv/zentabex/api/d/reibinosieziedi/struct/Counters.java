/*
 * Carries an Integer character and a tri-state unsubscribed flag, parsed from the GetCounters
 * reply and serialized back. init validates _t unless noCheck is set, and cast returns null
 * instead of constructing for an untagged or differently tagged object.
 */
package lv.zentabex.api.d.reibinosieziedi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
   public Integer character;
   public Boolean unsubscribed;
   /**
    * When true, init skips the _t comparison, so the two-argument constructor can read an object
    * tagged for another type.
    */
   public boolean noCheck = false;

   public Counters() {
      this._T = 3331;
      this._CL = "D\\Reibinosieziedi__Counters";
   }

   public Counters(JSONObject jo) throws Exception {
      this._T = 3331;
      this._CL = "D\\Reibinosieziedi__Counters";
      this.init(jo);
   }

   public Counters(JSONObject jo, boolean noCheck) throws Exception {
      this._T = 3331;
      this._CL = "D\\Reibinosieziedi__Counters";
      this.noCheck = noCheck;
      this.init(jo);
   }

   public static Counters cast(JSONObject jo) throws Exception {
      if(jo != null && jo.has("_t")) {
         return jo.optInt("_t") != 3331?null:new Counters(jo);
      } else {
         return null;
      }
   }

   public void init(JSONObject jo) throws Exception {
      if(jo != null) {
         if(!this.noCheck && jo.has("_t") && jo.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
         } else {
            this.character = Integer.valueOf(jo.optInt("character"));
            // isNull is true for both a missing key and JSON null, so unsubscribed stays null
            // unless the reply actually has a value; character instead falls back to 0.
            this.unsubscribed = jo.isNull("unsubscribed")?null:Boolean.valueOf(jo.optBoolean("unsubscribed"));
         }
      }
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      json.put("character", this.character);
      json.put("unsubscribed", this.unsubscribed);
      return json;
   }
}
