/*
 * Sends the id and saved flag as a request tagged 3023 and turns the reply JSON into a
 * DeleteItemRe stored in re.
 */
package lv.zentabex.api.rkl.targeting;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rkl.targeting.struct.DeleteItemRe;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteItem extends ApiMethod<DeleteItemRe> {

   public Integer id;
   public Boolean saved;

   public DeleteItem() {
      _T = 3023;
      // The doubled backslash in the literal puts one backslash into the string.
      _CL = "Rkl\\Targeting__DeleteItem";
   }

   @Override
   public void _re(JSONObject jo) throws Exception {
      this.re = new DeleteItemRe(jo);
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<DeleteItemRe> successListener) {
      this.successListener = successListener;
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject jo = super.toJSON();
      jo.put("_t", _T);
      // A null id or saved leaves that key out, since org.json's put removes a key given null.
      jo.put("id", id);
      jo.put("saved", saved);
      return jo;
   }
}
