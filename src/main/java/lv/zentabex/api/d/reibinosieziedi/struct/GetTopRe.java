/*
 * Holds a GetTop reply: a list of TopItem entries plus the integers pg and pgs. init checks _t
 * unless noCheck is set, builds a TopItem for every element of the items array and reads the two
 * integers. toJSON writes the list back as an array of each item's JSON.
 */
package lv.zentabex.api.d.reibinosieziedi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopRe extends ApiStruct {
   public Integer pg;
   public Integer pgs;
   public boolean noCheck = false;
   /**
    * The list starts empty, so toJSON emits an empty array when no items were parsed; init appends
    * to this list rather than replacing it.
    */
   public List<TopItem> items = new ArrayList<>();

   public GetTopRe() {
      this._T = 3351;
      this._CL = "D\\Reibinosieziedi__GetTopRe";
   }

   public GetTopRe(JSONObject jo) throws Exception {
      this._T = 3351;
      this._CL = "D\\Reibinosieziedi__GetTopRe";
      this.init(jo);
   }

   public GetTopRe(JSONObject jo, boolean noCheck) throws Exception {
      this._T = 3351;
      this._CL = "D\\Reibinosieziedi__GetTopRe";
      this.noCheck = noCheck;
      this.init(jo);
   }

   public static GetTopRe cast(JSONObject jo) throws Exception {
      if(jo != null && jo.has("_t")) {
         return jo.optInt("_t") != 3351?null:new GetTopRe(jo);
      } else {
         return null;
      }
   }

   public void init(JSONObject jo) throws Exception {
      if(jo != null) {
         if(!this.noCheck && jo.has("_t") && jo.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
         } else {
            if(jo.has("items") && !jo.isNull("items")) {
               JSONArray tmp$items = jo.optJSONArray("items");

               for(int items$k = 0; items$k < tmp$items.length(); ++items$k) {
                  // optJSONObject yields null for an element that is not an object, and a TopItem
                  // built from null keeps all its fields null.
                  this.items.add(new TopItem(tmp$items.optJSONObject(items$k)));
               }
            }

            // A missing pg or pgs reads as 0.
            this.pg = Integer.valueOf(jo.optInt("pg"));
            this.pgs = Integer.valueOf(jo.optInt("pgs"));
         }
      }
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      JSONArray jarItems = new JSONArray();

      for(TopItem item : this.items) {
         jarItems.put(item.toJSON());
      }

      json.put("items", jarItems);
      json.put("pg", this.pg);
      json.put("pgs", this.pgs);
      return json;
   }
}
