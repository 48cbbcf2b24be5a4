/*
 * Sends one id under tag 3317 and reads the reply JSON as a base Status object rather than a type
 * of its own.
 */
package lv.zentabex.api.rkl.targeting;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveAsSaved extends ApiMethod<Status> {

   public Integer id;

   public SaveAsSaved() {
      _T = 3317;
      _CL = "Rkl\\Targeting__SaveAsSaved";
   }

   @Override
   public void _re(JSONObject jo) throws Exception {
      this.re = new Status(jo);
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
      this.successListener = successListener;
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject jo = super.toJSON();
      jo.put("_t", _T);
      // A null id yields an object holding only the tag and whatever super.toJSON put there.
      jo.put("id", id);
      return jo;
   }
}
