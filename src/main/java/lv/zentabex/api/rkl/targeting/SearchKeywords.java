/*
 * Sends a query string under tag 2877 and turns the reply JSON into a SearchKeywordsRe stored in
 * re.
 */
package lv.zentabex.api.rkl.targeting;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rkl.targeting.struct.SearchKeywordsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchKeywords extends ApiMethod<SearchKeywordsRe> {

   public String query;

   public SearchKeywords() {
      _T = 2877;
      _CL = "Rkl\\Targeting__SearchKeywords";
   }

   @Override
   public void _re(JSONObject jo) throws Exception {
      this.re = new SearchKeywordsRe(jo);
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<SearchKeywordsRe> successListener) {
      this.successListener = successListener;
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject jo = super.toJSON();
      jo.put("_t", _T);
      // A null query drops the key, as org.json's put removes a mapping when given null; "_t" is
      // written after super.toJSON, so it replaces any "_t" already set there.
      jo.put("query", query);
      return jo;
   }
}
