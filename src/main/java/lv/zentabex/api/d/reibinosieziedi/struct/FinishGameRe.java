/*
 * Models the reply to FinishGame: an optional Challenge, an error text, the ok and record flags
 * and a score. init checks _t unless noCheck is set, fills each field from the object and builds
 * the nested Challenge with its constructor. toJSON writes the same keys back, nesting the
 * challenge's own JSON.
 */
package lv.zentabex.api.d.reibinosieziedi.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FinishGameRe extends ApiStruct {
   @Nullable
   public Challenge challenge;
   public String error;
   public Boolean ok;
   public Boolean record;
   public Integer score;
   public boolean noCheck = false;

   public FinishGameRe() {
      this._T = 3329;
      this._CL = "D\\Reibinosieziedi__FinishGameRe";
   }

   public FinishGameRe(JSONObject jo) throws Exception {
      this._T = 3329;
      this._CL = "D\\Reibinosieziedi__FinishGameRe";
      this.init(jo);
   }

   public FinishGameRe(JSONObject jo, boolean noCheck) throws Exception {
      this._T = 3329;
      this._CL = "D\\Reibinosieziedi__FinishGameRe";
      this.noCheck = noCheck;
      this.init(jo);
   }

   public static FinishGameRe cast(JSONObject jo) throws Exception {
      if(jo != null && jo.has("_t")) {
         return jo.optInt("_t") != 3329?null:new FinishGameRe(jo);
      } else {
         return null;
      }
   }

   public void init(JSONObject jo) throws Exception {
      if(jo != null) {
         if(!this.noCheck && jo.has("_t") && jo.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
         } else {
            if(jo.has("challenge") && !jo.isNull("challenge")) {
               // Using the constructor rather than Challenge.cast means a nested object with a
               // different _t throws here instead of yielding null, while an untagged nested
               // object is accepted.
               this.challenge = new Challenge(jo.optJSONObject("challenge"));
            }

            if(jo.has("error") && !jo.isNull("error")) {
               // error is assigned only when the key holds a non-null value; otherwise it stays
               // null or keeps an earlier value.
               this.error = jo.optString("error", (String)null);
            }

            // ok and record become null when missing, while score falls back to 0. For example,
            // {"ok":true} gives ok=true, record=null, score=0.
            this.ok = jo.isNull("ok")?null:Boolean.valueOf(jo.optBoolean("ok"));
            this.record = jo.isNull("record")?null:Boolean.valueOf(jo.optBoolean("record"));
            this.score = Integer.valueOf(jo.optInt("score"));
         }
      }
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      if(this.challenge == null) {
         json.put("challenge", this.challenge);
      } else {
         json.put("challenge", this.challenge.toJSON());
      }

      json.put("error", this.error);
      json.put("ok", this.ok);
      json.put("record", this.record);
      json.put("score", this.score);
      return json;
   }
}
