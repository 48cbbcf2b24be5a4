/*
 * One entry of GetTopRe's items, with an Integer place, a Float score and a User. init parses it
 * after the usual _t check, which noCheck can disable, and toJSON writes it back with the user
 * nested as its own JSON object.
 */
package lv.zentabex.api.d.reibinosieziedi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {
   public Integer place;
   public Float score;
   public User user;
   public boolean noCheck = false;

   public TopItem() {
      this._T = 3350;
      this._CL = "D\\Reibinosieziedi__TopItem";
   }

   public TopItem(JSONObject jo) throws Exception {
      this._T = 3350;
      this._CL = "D\\Reibinosieziedi__TopItem";
      this.init(jo);
   }

   public TopItem(JSONObject jo, boolean noCheck) throws Exception {
      this._T = 3350;
      this._CL = "D\\Reibinosieziedi__TopItem";
      this.noCheck = noCheck;
      this.init(jo);
   }

   public static TopItem cast(JSONObject jo) throws Exception {
      if(jo != null && jo.has("_t")) {
         return jo.optInt("_t") != 3350?null:new TopItem(jo);
      } else {
         return null;
      }
   }

   public void init(JSONObject jo) throws Exception {
      if(jo != null) {
         if(!this.noCheck && jo.has("_t") && jo.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
         } else {
            this.place = Integer.valueOf(jo.optInt("place"));
            // The score key is read as a double and narrowed to float; when a key is missing,
            // place becomes 0 and score 0.0.
            this.score = Float.valueOf((float)jo.optDouble("score", 0.0D));
            if(jo.has("user") && !jo.isNull("user")) {
               // user changes only when the key holds a value, so a missing user leaves the field
               // as it was.
               this.user = User.cast(jo.optJSONObject("user"));
            }

         }
      }
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      json.put("place", this.place);
      json.put("score", this.score);
      // A null user drops the key from the output.
      if(this.user == null) {
         json.put("user", this.user);
      } else {
         json.put("user", this.user.toJSON());
      }

      return json;
   }
}
