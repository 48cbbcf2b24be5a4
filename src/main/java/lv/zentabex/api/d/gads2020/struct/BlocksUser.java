/*
 * Parses and serialises one metric block, made of a count plus an integer-keyed map of integers.
 * init reads JSON into the fields, checking the "_t" type code unless noCheck is set, and toJSON
 * writes them back under the same keys. cast is a lenient entry point that returns null instead of
 * throwing on a type mismatch.
 */
package lv.zentabex.api.d.gads2020.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Contains counts and user-ids for different data items.
 */
public class BlocksUser extends ApiStruct {

     public Integer count;

     /**
      * Only the two-argument constructor sets this, and it does so before calling init, so the
      * "_t" check is skipped from the start.
      */
     public boolean noCheck = false;

     public Map<Integer, Integer> uids = new HashMap<>();

     public BlocksUser() {
          this._T = 5376;
          this._CL = "D\\Gads2020__BlocksUser";
     }

     public BlocksUser(JSONObject jo, boolean noCheck) throws Exception {
          this._T = 5376;
          this._CL = "D\\Gads2020__BlocksUser";
          this.noCheck = noCheck;
          init(jo);
     }

     public BlocksUser(JSONObject jo) throws Exception {
          this._T = 5376;
          this._CL = "D\\Gads2020__BlocksUser";
          init(jo);
     }

     /**
      * Returns null when jo is null, lacks "_t" or carries another code; only a matching code
      * builds an instance.
      */
     public static BlocksUser cast(JSONObject jo) throws Exception {
          BlocksUser inst = null;
          if (jo != null && jo.has("_t")) {
               if (jo.optInt("_t") != 5376) {
                    return null;
               } else {
                    inst = new BlocksUser(jo);
               }
          }
          return inst;
     }

     public void init(JSONObject jo) throws Exception {
          if (jo == null) return;
          if (!this.noCheck && jo.has("_t") && jo.optInt("_t") != this._T) {
               throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
          }
          // optInt yields 0 for a missing or non-numeric count, so count is never null after init
          // on a non-null object.
          this.count = jo.optInt("count");
          // Object keys go through Integer.parseInt, so a non-numeric key throws; an array uses
          // indices as keys, e.g. [7,9] gives {0=7, 1=9}; any other type is ignored, and entries
          // are added to the existing map.
          if(jo.has("uids") && !jo.isNull("uids")) {
               Object ajo = jo.opt("uids");
               if(ajo instanceof JSONObject) {
                    JSONObject ajo_ = (JSONObject) ajo;
                    Iterator<String> iter = ajo_.keys();
                    while (iter.hasNext()) {
                         String arrKey = iter.next();
                         this.uids.put(Integer.parseInt(arrKey), ajo_.optInt(arrKey));
                    }
               } else if(ajo instanceof JSONArray) {
                    JSONArray ajo_ = (JSONArray) ajo;
                    for (int i = 0; i < ajo_.length(); i++) {
                         this.uids.put(i, ajo_.optInt(i));
                    }
               }
          }
     }

     @Override
     public JSONObject toJSON() throws JSONException {
          JSONObject jo = super.toJSON();
          jo.put("_t", this._T);
          jo.put("count", this.count);
          // uids is always written as an object, so the array [7,9] comes back as {"0":7,"1":9}.
          JSONObject ajo1 = new JSONObject();
          for (Map.Entry<Integer, Integer> gua : this.uids.entrySet()) {
               ajo1.put(gua.getKey().toString(), gua.getValue());
          }
          jo.put("uids", ajo1);
          return jo;
     }
}
