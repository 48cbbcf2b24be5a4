/*
 * Sends pid and type under tag 3095 and stores the reply JSON, parsed as a GetItemAudiencesRe, in
 * re; setOnSuccessListener only stores the listener typed to that reply.
 */
package lv.zentabex.api.rkl.targeting;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rkl.targeting.struct.GetItemAudiencesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItemAudiences extends ApiMethod<GetItemAudiencesRe> {

   public Integer pid;
   public Integer type;

   public GetItemAudiences() {
      _T = 3095;
      _CL = "Rkl\\Targeting__GetItemAudiences";
   }

   @Override
   public void _re(JSONObject jo) throws Exception {
      this.re = new GetItemAudiencesRe(jo);
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<GetItemAudiencesRe> successListener) {
      this.successListener = successListener;
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject jo = super.toJSON();
      jo.put("_t", _T);
      // Either field left null is dropped from the output object rather than sent as JSON null.
      jo.put("pid", pid);
      jo.put("type", type);
      return jo;
   }
}
