/*
 * Sends the Boolean fr and the Integer pg with the constructor's tag and parses the reply into a
 * GetTopRe, which builds each of its items as a TopItem.
 */
package lv.zentabex.api.d.reibinosieziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.reibinosieziedi.struct.GetTopRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<GetTopRe> {
   public Boolean fr;
   public Integer pg;

   public GetTop() {
      this._T = 3352;
      this._CL = "D\\Reibinosieziedi__GetTop";
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<GetTopRe> onSuccessListener) {
      this.successListener = onSuccessListener;
   }

   @Override
   public void _re(JSONObject resp) throws Exception {
      this.re = new GetTopRe(resp);
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      // org.json removes either field from the object if it is left null, so the server sees that
      // key as absent.
      json.put("fr", this.fr);
      json.put("pg", this.pg);
      return json;
   }
}
