/*
 * Sends a subscription toggle request with type code 5381 under "_t" and does not parse the reply
 * body.
 */
package lv.zentabex.api.d.gads2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Toggles subscription
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {

     public ToggleSubscription() {
          this._T = 5381;
          this._CL = "D\\Gads2020__ToggleSubscription";
     }

     @Override
     public void _re(JSONObject jsonObject) throws Exception {
          // The reply is never read: re is set to null whatever the response holds, so no result
          // object is produced.
          this.re = null;
     }

     @Override
     public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
          this.successListener = onSuccessListener;
     }

     @Override
     public JSONObject toJSON() throws JSONException {
          JSONObject jo = super.toJSON();
          jo.put("_t", this._T);
          return jo;
     }
}
