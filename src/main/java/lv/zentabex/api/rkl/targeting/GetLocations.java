/*
 * Sends a single query string under tag 2874 and parses the reply JSON into a GetLocationsRe held
 * in re.
 */
package lv.zentabex.api.rkl.targeting;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rkl.targeting.struct.GetLocationsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLocations extends ApiMethod<GetLocationsRe> {

   public String query;

   public GetLocations() {
      _T = 2874;
      _CL = "Rkl\\Targeting__GetLocations";
   }

   @Override
   public void _re(JSONObject jo) throws Exception {
      this.re = new GetLocationsRe(jo);
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<GetLocationsRe> successListener) {
      this.successListener = successListener;
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject jo = super.toJSON();
      jo.put("_t", _T);
      // With query null the key is absent from the output, since put with a null value removes it;
      // an empty string is still sent.
      jo.put("query", query);
      return jo;
   }
}
