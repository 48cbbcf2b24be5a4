/*
 * Holds one voter record read from JSON tagged 353. init fills the scalar fields, builds a Picture
 * from a nested "picture" object and hands "user" to User.cast, and toJSON writes each nested
 * object back through its own toJSON.
 */
package lv.zentabex.api.rate.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Voter extends ApiStruct {
   public Integer created;
   @Nullable
   public Picture picture;
   public Boolean superVote;
   public Integer uid;
   public User user;

   public boolean noCheck = false;

   public Voter() {
      _T = 353;
      _CL = "Rate__Voter";
   }

   public Voter(JSONObject jo, final boolean noCheck) throws Exception {
      _T = 353;
      _CL = "Rate__Voter";

      this.noCheck = noCheck;
      this.init(jo);
   }

   public Voter(JSONObject jo) throws Exception {
      _T = 353;
      _CL = "Rate__Voter";
      this.init(jo);
   }

   /**
    * Returns null rather than throwing when the object is null, lacks "_t", or carries a "_t"
    * other than 353; for example {"_t":12} gives null.
    */
   public static Voter cast(JSONObject jo) throws Exception {
      if (jo == null) return null;
      if (!jo.has("_t")) return null;
      if (jo.optInt("_t") != 353) return null;
      return new Voter(jo);
   }

   public void init(JSONObject jo) throws Exception {
      if (jo == null) return;

      if (!noCheck) {
         if (jo.has("_t") && jo.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
         }
      }

      // optInt yields 0 for a missing or non-numeric key, so created and uid are never null after
      // init.
      this.created = jo.optInt("created");
      if(jo.has("picture") && !jo.isNull("picture")) this.picture = new Picture(jo.optJSONObject("picture"));
      // isNull is also true for an absent key, so superVote stays null unless the key holds a
      // value.
      this.superVote = jo.isNull("superVote") ? null : jo.optBoolean("superVote");
      this.uid = jo.optInt("uid");
      if(jo.has("user") && !jo.isNull("user")) this.user = User.cast(jo.optJSONObject("user"));
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject jo = super.toJSON();
      jo.put("_t", _T);
      jo.put("created", this.created);
      if (this.picture == null) {
         jo.put("picture", this.picture);
      } else {
         jo.put("picture", this.picture.toJSON());
      }
      jo.put("superVote", this.superVote);
      jo.put("uid", this.uid);
      if (this.user == null) {
         jo.put("user", this.user);
      } else {
         jo.put("user", this.user.toJSON());
      }
      return jo;
   }
}
