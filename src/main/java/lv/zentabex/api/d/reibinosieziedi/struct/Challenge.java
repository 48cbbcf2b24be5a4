/*
 * Holds two User references, challenger and me, each paired with an Integer score and a Float
 * decimal time, and converts them to and from JSON. Every constructor fixes the tag, and the
 * parsing ones run init, which rejects a different _t unless noCheck is set and then copies each
 * key. cast returns null without constructing when the tag is missing or different. toJSON mirrors
 * init, nesting each user's own JSON.
 */
package lv.zentabex.api.d.reibinosieziedi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Challenge extends ApiStruct {
   public User challenger;
   public Integer challengerScore;
   public Float challengerTimeDecimal;
   public User me;
   public Integer myScore;
   public Float myTimeDecimal;
   public boolean noCheck = false;

   public Challenge() {
      this._T = 3354;
      this._CL = "D\\Reibinosieziedi__Challenge";
   }

   public Challenge(JSONObject jo) throws Exception {
      this._T = 3354;
      this._CL = "D\\Reibinosieziedi__Challenge";
      this.init(jo);
   }

   public Challenge(JSONObject jo, boolean noCheck) throws Exception {
      this._T = 3354;
      this._CL = "D\\Reibinosieziedi__Challenge";
      this.noCheck = noCheck;
      this.init(jo);
   }

   public static Challenge cast(JSONObject jo) throws Exception {
      if(jo != null && jo.has("_t")) {
         // Example: {"_t":3354} builds a Challenge and {"_t":1} gives null. An object without _t
         // also gives null, even though the constructor would accept it.
         return jo.optInt("_t") != 3354?null:new Challenge(jo);
      } else {
         return null;
      }
   }

   public void init(JSONObject jo) throws Exception {
      if(jo != null) {
         if(!this.noCheck && jo.has("_t") && jo.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
         } else {
            // A user is set only when its key holds a non-null value, so a missing user keeps the
            // field's earlier value instead of clearing it.
            if(jo.has("challenger") && !jo.isNull("challenger")) {
               this.challenger = User.cast(jo.optJSONObject("challenger"));
            }

            // Missing or non-numeric scores become 0 and missing times 0.0, so absent values
            // cannot be told apart from real zeros; each time is narrowed from double to float.
            this.challengerScore = Integer.valueOf(jo.optInt("challengerScore"));
            this.challengerTimeDecimal = Float.valueOf((float)jo.optDouble("challengerTimeDecimal", 0.0D));
            if(jo.has("me") && !jo.isNull("me")) {
               this.me = User.cast(jo.optJSONObject("me"));
            }

            this.myScore = Integer.valueOf(jo.optInt("myScore"));
            this.myTimeDecimal = Float.valueOf((float)jo.optDouble("myTimeDecimal", 0.0D));
         }
      }
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      // Putting null removes the key in org.json, so a null user is omitted rather than written as
      // JSON null.
      if(this.challenger == null) {
         json.put("challenger", this.challenger);
      } else {
         json.put("challenger", this.challenger.toJSON());
      }

      json.put("challengerScore", this.challengerScore);
      json.put("challengerTimeDecimal", this.challengerTimeDecimal);
      if(this.me == null) {
         json.put("me", this.me);
      } else {
         json.put("me", this.me.toJSON());
      }

      json.put("myScore", this.myScore);
      json.put("myTimeDecimal", this.myTimeDecimal);
      return json;
   }
}
