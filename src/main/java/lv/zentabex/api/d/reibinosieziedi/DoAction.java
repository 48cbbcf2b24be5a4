/*
 * Serializes a request holding the string kw beside the constructor's tag. Any reply is treated as
 * empty, since the parser leaves the result null.
 */
package lv.zentabex.api.d.reibinosieziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {
   public String kw;

   public DoAction() {
      this._T = 3364;
      this._CL = "D\\Reibinosieziedi__DoAction";
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
      this.successListener = onSuccessListener;
   }

   @Override
   public void _re(JSONObject resp) throws Exception {
      this.re = null;
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      // org.json drops a key whose value is null, so an unset kw is left out of the request.
      json.put("kw", this.kw);
      return json;
   }
}
