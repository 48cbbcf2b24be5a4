/*
 * Represents the game returned by StartGame: a nullable challenge flag, an optional challengeUser
 * and an id. The parsing constructors run init, which checks _t unless noCheck is set and then
 * copies the fields. toJSON writes them back under the same keys, expanding challengeUser through
 * its own toJSON.
 */
package lv.zentabex.api.d.reibinosieziedi.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Game extends ApiStruct {
   public Boolean challenge;
   @Nullable
   public User challengeUser;
   public Integer id;
   public boolean noCheck = false;

   public Game() {
      this._T = 3333;
      this._CL = "D\\Reibinosieziedi__Game";
   }

   public Game(JSONObject jo) throws Exception {
      this._T = 3333;
      this._CL = "D\\Reibinosieziedi__Game";
      this.init(jo);
   }

   public Game(JSONObject jo, boolean noCheck) throws Exception {
      this._T = 3333;
      this._CL = "D\\Reibinosieziedi__Game";
      this.noCheck = noCheck;
      this.init(jo);
   }

   public static Game cast(JSONObject jo) throws Exception {
      if(jo != null && jo.has("_t")) {
         return jo.optInt("_t") != 3333?null:new Game(jo);
      } else {
         return null;
      }
   }

   public void init(JSONObject jo) throws Exception {
      if(jo != null) {
         if(!this.noCheck && jo.has("_t") && jo.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
         } else {
            // Tri-state: a missing or JSON-null challenge gives null, not false.
            this.challenge = jo.isNull("challenge")?null:Boolean.valueOf(jo.optBoolean("challenge"));
            if(jo.has("challengeUser") && !jo.isNull("challengeUser")) {
               // When the challengeUser key is missing or null, the field is left untouched rather
               // than cleared.
               this.challengeUser = User.cast(jo.optJSONObject("challengeUser"));
            }

            // A missing id reads as 0.
            this.id = Integer.valueOf(jo.optInt("id"));
         }
      }
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      json.put("challenge", this.challenge);
      // A null challengeUser is omitted by org.json's put rather than written as null.
      if(this.challengeUser == null) {
         json.put("challengeUser", this.challengeUser);
      } else {
         json.put("challengeUser", this.challengeUser.toJSON());
      }

      json.put("id", this.id);
      return json;
   }
}
