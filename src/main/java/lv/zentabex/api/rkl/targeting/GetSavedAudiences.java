/*
 * Asks for saved audiences by owner and type under tag 3024, and the reply JSON becomes a
 * GetSavedAudiencesRe in re.
 */
package lv.zentabex.api.rkl.targeting;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rkl.targeting.struct.GetSavedAudiencesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSavedAudiences extends ApiMethod<GetSavedAudiencesRe> {

   public Integer owner;

   public Integer type;

   public GetSavedAudiences() {
      _T = 3024;
      _CL = "Rkl\\Targeting__GetSavedAudiences";
   }

   @Override
   public void _re(JSONObject jo) throws Exception {
      this.re = new GetSavedAudiencesRe(jo);
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<GetSavedAudiencesRe> successListener) {
      this.successListener = successListener;
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject jo = super.toJSON();
      jo.put("_t", _T);
      // Only non-null values appear; for example, owner 5 and type null give "owner":5 next to the
      // "_t" tag and whatever super.toJSON put there.
      jo.put("owner", owner);
      jo.put("type", type);
      return jo;
   }
}
