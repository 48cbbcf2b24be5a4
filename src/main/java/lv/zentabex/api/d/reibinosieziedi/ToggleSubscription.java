/*
 * Sends a request consisting solely of the constructor's tag and ignores the reply content, since
 * the parser sets the result to null for any response.
 */
package lv.zentabex.api.d.reibinosieziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
   public ToggleSubscription() {
      this._T = 3320;
      this._CL = "D\\Reibinosieziedi__ToggleSubscription";
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
      this.successListener = onSuccessListener;
   }

   @Override
   public void _re(JSONObject resp) throws Exception {
      // resp is never read, so no field of the reply can make this step fail.
      this.re = null;
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      return json;
   }
}
