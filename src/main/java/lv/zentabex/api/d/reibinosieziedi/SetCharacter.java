/*
 * Sends a single Integer id with the constructor's tag and turns the reply into the shared Status
 * structure instead of a type of its own.
 */
package lv.zentabex.api.d.reibinosieziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetCharacter extends ApiMethod<Status> {
   public Integer id;

   public SetCharacter() {
      this._T = 3334;
      this._CL = "D\\Reibinosieziedi__SetCharacter";
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
      this.successListener = onSuccessListener;
   }

   @Override
   public void _re(JSONObject resp) throws Exception {
      this.re = new Status(resp);
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      // If id is null the key is omitted rather than written as null.
      json.put("id", this.id);
      return json;
   }
}
