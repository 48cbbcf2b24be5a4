/*
 * Reads a weekly result tagged 3968 from JSON. The "categories" array becomes a list of
 * CategoryTop objects in array order, the two day strings and the week number become fields, and
 * toJSON writes the same shape back out.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WinnersRe extends ApiStruct {
   /**
    * Starts empty and init only appends to it, so a second init call on the same object adds
    * entries after the first ones.
    */
   public List<CategoryTop> categories = new ArrayList<>();
   public String endDay;
   public String startDay;
   public Integer week;

   public boolean noCheck = false;

   public WinnersRe() {
      _T = 3968;
      _CL = "Rate__WinnersRe";
   }

   public WinnersRe(JSONObject jo, final boolean noCheck) throws Exception {
      _T = 3968;
      _CL = "Rate__WinnersRe";

      this.noCheck = noCheck;
      this.init(jo);
   }

   public WinnersRe(JSONObject jo) throws Exception {
      _T = 3968;
      _CL = "Rate__WinnersRe";
      this.init(jo);
   }

   public static WinnersRe cast(JSONObject jo) throws Exception {
      if (jo == null) return null;
      if (!jo.has("_t")) return null;
      if (jo.optInt("_t") != 3968) return null;
      return new WinnersRe(jo);
   }

   public void init(JSONObject jo) throws Exception {
      if (jo == null) return;

      if (!noCheck) {
         if (jo.has("_t") && jo.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
         }
      }

      // Both has and isNull are checked, so a missing key and a JSON null both leave the list
      // unchanged.
      if(jo.has("categories") && !jo.isNull("categories")) {
       JSONArray values = jo.optJSONArray("categories");
       for (int i = 0; i < values.length(); i++) {
           this.categories.add(new CategoryTop(values.optJSONObject(i)));
       }
      }
      if(jo.has("endDay") && !jo.isNull("endDay")) this.endDay = jo.optString("endDay", null);
      if(jo.has("startDay") && !jo.isNull("startDay")) this.startDay = jo.optString("startDay", null);
      // Unlike the day strings, week becomes 0 rather than null when the key is absent.
      this.week = jo.optInt("week");
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject jo = super.toJSON();
      jo.put("_t", _T);
      // The categories key is always written, as an empty array when the list is empty.
      JSONArray lst = new JSONArray();
      for (CategoryTop item : this.categories) {
         lst.put(item.toJSON());
      }
      jo.put("categories", lst);
      jo.put("endDay", this.endDay);
      jo.put("startDay", this.startDay);
      jo.put("week", this.week);
      return jo;
   }
}
