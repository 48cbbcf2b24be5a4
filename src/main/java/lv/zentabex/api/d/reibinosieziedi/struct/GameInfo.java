/*
 * Describes a single game as returned by GetGameInfo: an exists flag, the game time in both
 * integer and decimal form, a score and a user. init validates _t unless noCheck is set and copies
 * each key with a default. toJSON reverses it, nesting the user's JSON.
 */
package lv.zentabex.api.d.reibinosieziedi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GameInfo extends ApiStruct {
   public Boolean exists;
   public Integer gameTime;
   public Float gameTimeDecimal;
   public Integer score;
   public User user;
   public boolean noCheck = false;

   public GameInfo() {
      this._T = 3355;
      this._CL = "D\\Reibinosieziedi__GameInfo";
   }

   public GameInfo(JSONObject jo) throws Exception {
      this._T = 3355;
      this._CL = "D\\Reibinosieziedi__GameInfo";
      this.init(jo);
   }

   public GameInfo(JSONObject jo, boolean noCheck) throws Exception {
      this._T = 3355;
      this._CL = "D\\Reibinosieziedi__GameInfo";
      this.noCheck = noCheck;
      this.init(jo);
   }

   public static GameInfo cast(JSONObject jo) throws Exception {
      if(jo != null && jo.has("_t")) {
         return jo.optInt("_t") != 3355?null:new GameInfo(jo);
      } else {
         return null;
      }
   }

   public void init(JSONObject jo) throws Exception {
      if(jo != null) {
         if(!this.noCheck && jo.has("_t") && jo.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
         } else {
            // exists is null when the key is missing, whereas gameTime and score become 0 and
            // gameTimeDecimal 0.0. So {"exists":false} yields exists=false, gameTime=0,
            // gameTimeDecimal=0.0, score=0, with user unchanged.
            this.exists = jo.isNull("exists")?null:Boolean.valueOf(jo.optBoolean("exists"));
            this.gameTime = Integer.valueOf(jo.optInt("gameTime"));
            // The double from optDouble is narrowed to float, so a time like 12.3456789 loses the
            // digits beyond float precision.
            this.gameTimeDecimal = Float.valueOf((float)jo.optDouble("gameTimeDecimal", 0.0D));
            this.score = Integer.valueOf(jo.optInt("score"));
            if(jo.has("user") && !jo.isNull("user")) {
               this.user = User.cast(jo.optJSONObject("user"));
            }

         }
      }
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      json.put("exists", this.exists);
      json.put("gameTime", this.gameTime);
      json.put("gameTimeDecimal", this.gameTimeDecimal);
      json.put("score", this.score);
      // A null user removes the key rather than writing JSON null.
      if(this.user == null) {
         json.put("user", this.user);
      } else {
         json.put("user", this.user.toJSON());
      }

      return json;
   }
}
