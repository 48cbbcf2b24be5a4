/*
 * Sends a parameterless request made only of the constructor's tag and parses the reply into
 * Counters, the type that both the result and the registered success listener are bound to.
 */
package lv.zentabex.api.d.reibinosieziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.reibinosieziedi.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
   public GetCounters() {
      this._T = 3332;
      this._CL = "D\\Reibinosieziedi__GetCounters";
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
      this.successListener = onSuccessListener;
   }

   @Override
   public void _re(JSONObject resp) throws Exception {
      // The Counters constructor throws if the reply carries a _t different from its own tag.
      this.re = new Counters(resp);
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      return json;
   }
}
