/*
 * Holds the reply to the per-metric block request. It has a set of BlocksUser blocks under fixed
 * JSON names, two flags, and three integer-keyed maps for collage images, foreign_fr numbers and
 * user records. init walks the reply key by key, building each present block with a nested
 * BlocksUser and filling each map from either an object or an array. toJSON writes everything back
 * under the same keys. The "_t" code 5377 is checked at the top level unless noCheck is set, and
 * cast offers a null-returning alternative to the constructors.
 */
package lv.zentabex.api.d.gads2020.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetBlocksRe extends ApiStruct {

     /**
      * Keys come from the reply's object keys or array indices; values are whatever Image.cast
      * returns for each entry.
      */
     public Map<Integer, Image> collage = new HashMap<>();

     /**
      *  Whether the collage has been shared
      */
     public Boolean collageShared;

     /**
      * Stays null when the reply lacks "com" or has it as JSON null; the same holds for every
      * BlocksUser field below.
      */
     public BlocksUser com;

     public BlocksUser com_rec;

     /**
      * Values are read with optInt, so a non-numeric value becomes 0.
      */
     public Map<Integer, Integer> foreign_fr = new HashMap<>();

     /**
      *  Gifts received
      */
     public BlocksUser gifts_rec;

     /**
      *  Gifts sent
      */
     public BlocksUser gifts_send;

     /**
      *  Is there none of the returned data.
      */
     public Boolean hasNone;

     public BlocksUser like;

     public BlocksUser like_rec;

     public BlocksUser mail;

     public BlocksUser mail_rec;

     public BlocksUser rec;

     public BlocksUser rec_rec;

     public BlocksUser top_fr;

     /**
      *  The data for uids
      */
     public Map<Integer, User> users = new HashMap<>();

     /**
      *  Your visits to other users pages
      */
     public BlocksUser visits;

     /**
      *  Visits to your page
      */
     public BlocksUser visits_rec;

     /**
      * Only the top-level check is affected: nested BlocksUser objects are built with the
      * one-argument constructor, so their own "_t" checks still run.
      */
     public boolean noCheck = false;

     public GetBlocksRe() {
          this._T = 5377;
          this._CL = "D\\Gads2020__GetBlocksRe";
     }

     public GetBlocksRe(JSONObject jo, boolean noCheck) throws Exception {
          this._T = 5377;
          this._CL = "D\\Gads2020__GetBlocksRe";
          this.noCheck = noCheck;
          init(jo);
     }

     public GetBlocksRe(JSONObject jo) throws Exception {
          this._T = 5377;
          this._CL = "D\\Gads2020__GetBlocksRe";
          init(jo);
     }

     /**
      * Returns null for a null object, a missing "_t" or any code other than 5377, rather than
      * throwing.
      */
     public static GetBlocksRe cast(JSONObject jo) throws Exception {
          GetBlocksRe inst = null;
          if (jo != null && jo.has("_t")) {
               if (jo.optInt("_t") != 5377) {
                    return null;
               } else {
                    inst = new GetBlocksRe(jo);
               }
          }
          return inst;
     }

     public void init(JSONObject jo) throws Exception {
          if (jo == null) return;
          // A nested block that carries its own mismatching "_t" also throws, from the BlocksUser
          // constructor, and aborts the whole parse.
          if (!this.noCheck && jo.has("_t") && jo.optInt("_t") != this._T) {
               throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
          }
          // Entries are added to the existing map, so calling init again on the same instance
          // merges rather than replaces.
          if(jo.has("collage") && !jo.isNull("collage")) {
               Object ajo = jo.opt("collage");
               if(ajo instanceof JSONObject) {
                    JSONObject ajo_ = (JSONObject) ajo;
                    Iterator<String> iter = ajo_.keys();
                    while (iter.hasNext()) {
                         String arrKey = iter.next();
                         // A non-numeric key makes Integer.parseInt throw NumberFormatException,
                         // ending init partway with earlier fields already set.
                         this.collage.put(Integer.parseInt(arrKey), Image.cast(ajo_.optJSONObject(arrKey)));
                    }
               } else if(ajo instanceof JSONArray) {
                    JSONArray ajo_ = (JSONArray) ajo;
                    for (int i = 0; i < ajo_.length(); i++) {
                         // An array is keyed by position: a two-element array yields keys 0 and 1.
                         this.collage.put(i, Image.cast(ajo_.optJSONObject(i)));
                    }
               }
          }
          // Missing and JSON-null both leave the flag null; a present non-boolean value becomes
          // false unless it is the string "true".
          this.collageShared = jo.isNull("collageShared")?null:jo.optBoolean("collageShared");
          if(jo.has("com") && !jo.isNull("com")) {
               // optJSONObject returns null when the value is not an object, and BlocksUser.init
               // returns at once on null, so such a value still yields a BlocksUser with a null
               // count and empty uids.
               this.com = new BlocksUser(jo.optJSONObject("com"));
          }
          if(jo.has("com_rec") && !jo.isNull("com_rec")) {
               this.com_rec = new BlocksUser(jo.optJSONObject("com_rec"));
          }
          // Same object-or-array handling as collage, with integer values instead of images.
          if(jo.has("foreign_fr") && !jo.isNull("foreign_fr")) {
               Object ajo = jo.opt("foreign_fr");
               if(ajo instanceof JSONObject) {
                    JSONObject ajo_ = (JSONObject) ajo;
                    Iterator<String> iter = ajo_.keys();
                    while (iter.hasNext()) {
                         String arrKey = iter.next();
                         this.foreign_fr.put(Integer.parseInt(arrKey), ajo_.optInt(arrKey));
                    }
               } else if(ajo instanceof JSONArray) {
                    JSONArray ajo_ = (JSONArray) ajo;
                    for (int i = 0; i < ajo_.length(); i++) {
                         this.foreign_fr.put(i, ajo_.optInt(i));
                    }
               }
          }
          if(jo.has("gifts_rec") && !jo.isNull("gifts_rec")) {
               this.gifts_rec = new BlocksUser(jo.optJSONObject("gifts_rec"));
          }
          if(jo.has("gifts_send") && !jo.isNull("gifts_send")) {
               this.gifts_send = new BlocksUser(jo.optJSONObject("gifts_send"));
          }
          // Read like collageShared: null when missing or JSON null.
          this.hasNone = jo.isNull("hasNone")?null:jo.optBoolean("hasNone");
          if(jo.has("like") && !jo.isNull("like")) {
               this.like = new BlocksUser(jo.optJSONObject("like"));
          }
          if(jo.has("like_rec") && !jo.isNull("like_rec")) {
               this.like_rec = new BlocksUser(jo.optJSONObject("like_rec"));
          }
          if(jo.has("mail") && !jo.isNull("mail")) {
               this.mail = new BlocksUser(jo.optJSONObject("mail"));
          }
          if(jo.has("mail_rec") && !jo.isNull("mail_rec")) {
               this.mail_rec = new BlocksUser(jo.optJSONObject("mail_rec"));
          }
          if(jo.has("rec") && !jo.isNull("rec")) {
               this.rec = new BlocksUser(jo.optJSONObject("rec"));
          }
          if(jo.has("rec_rec") && !jo.isNull("rec_rec")) {
               this.rec_rec = new BlocksUser(jo.optJSONObject("rec_rec"));
          }
          if(jo.has("top_fr") && !jo.isNull("top_fr")) {
               this.top_fr = new BlocksUser(jo.optJSONObject("top_fr"));
          }
          // Same object-or-array handling as collage; each value is whatever User.cast returns for
          // that entry.
          if(jo.has("users") && !jo.isNull("users")) {
               Object ajo = jo.opt("users");
               if(ajo instanceof JSONObject) {
                    JSONObject ajo_ = (JSONObject) ajo;
                    Iterator<String> iter = ajo_.keys();
                    while (iter.hasNext()) {
                         String arrKey = iter.next();
                         this.users.put(Integer.parseInt(arrKey), User.cast(ajo_.optJSONObject(arrKey)));
                    }
               } else if(ajo instanceof JSONArray) {
                    JSONArray ajo_ = (JSONArray) ajo;
                    for (int i = 0; i < ajo_.length(); i++) {
                         this.users.put(i, User.cast(ajo_.optJSONObject(i)));
                    }
               }
          }
          if(jo.has("visits") && !jo.isNull("visits")) {
               this.visits = new BlocksUser(jo.optJSONObject("visits"));
          }
          if(jo.has("visits_rec") && !jo.isNull("visits_rec")) {
               this.visits_rec = new BlocksUser(jo.optJSONObject("visits_rec"));
          }
     }

     @Override
     public JSONObject toJSON() throws JSONException {
          JSONObject jo = super.toJSON();
          jo.put("_t", this._T);
          JSONObject ajo1 = new JSONObject();
          for (Map.Entry<Integer, Image> gua : this.collage.entrySet()) {
               // A null image makes put remove that key, so null collage entries vanish from the
               // output rather than appearing as JSON null.
               ajo1.put(gua.getKey().toString(), gua.getValue() == null ? null : gua.getValue().toJSON());
          }
          // collage, foreign_fr and users are always written as objects with string keys, even
          // when the reply sent arrays.
          jo.put("collage", ajo1);
          jo.put("collageShared", this.collageShared);
          // put with a null value removes the key, so an absent block is left out of the output;
          // every block field below follows the same pattern.
          if (this.com == null) {
               jo.put("com", this.com);
          } else {
               jo.put("com", this.com.toJSON());
          }
          if (this.com_rec == null) {
               jo.put("com_rec", this.com_rec);
          } else {
               jo.put("com_rec", this.com_rec.toJSON());
          }
          JSONObject ajo1_ = new JSONObject();
          for (Map.Entry<Integer, Integer> gua : this.foreign_fr.entrySet()) {
               ajo1_.put(gua.getKey().toString(), gua.getValue());
          }
          jo.put("foreign_fr", ajo1_);
          if (this.gifts_rec == null) {
               jo.put("gifts_rec", this.gifts_rec);
          } else {
               jo.put("gifts_rec", this.gifts_rec.toJSON());
          }
          if (this.gifts_send == null) {
               jo.put("gifts_send", this.gifts_send);
          } else {
               jo.put("gifts_send", this.gifts_send.toJSON());
          }
          // A null hasNone is omitted from the output, as with collageShared.
          jo.put("hasNone", this.hasNone);
          if (this.like == null) {
               jo.put("like", this.like);
          } else {
               jo.put("like", this.like.toJSON());
          }
          if (this.like_rec == null) {
               jo.put("like_rec", this.like_rec);
          } else {
               jo.put("like_rec", this.like_rec.toJSON());
          }
          if (this.mail == null) {
               jo.put("mail", this.mail);
          } else {
               jo.put("mail", this.mail.toJSON());
          }
          if (this.mail_rec == null) {
               jo.put("mail_rec", this.mail_rec);
          } else {
               jo.put("mail_rec", this.mail_rec.toJSON());
          }
          if (this.rec == null) {
               jo.put("rec", this.rec);
          } else {
               jo.put("rec", this.rec.toJSON());
          }
          if (this.rec_rec == null) {
               jo.put("rec_rec", this.rec_rec);
          } else {
               jo.put("rec_rec", this.rec_rec.toJSON());
          }
          if (this.top_fr == null) {
               jo.put("top_fr", this.top_fr);
          } else {
               jo.put("top_fr", this.top_fr.toJSON());
          }
          JSONObject ajo1_1 = new JSONObject();
          for (Map.Entry<Integer, User> gua : this.users.entrySet()) {
               // As with collage, a null user value drops its key from the output.
               ajo1_1.put(gua.getKey().toString(), gua.getValue() == null ? null : gua.getValue().toJSON());
          }
          jo.put("users", ajo1_1);
          if (this.visits == null) {
               jo.put("visits", this.visits);
          } else {
               jo.put("visits", this.visits.toJSON());
          }
          if (this.visits_rec == null) {
               jo.put("visits_rec", this.visits_rec);
          } else {
               jo.put("visits_rec", this.visits_rec.toJSON());
          }
          return jo;
     }
}
