/*
 * Requests an item by id and saved flag under tag 2890; _re parses the reply JSON directly into an
 * Item rather than a wrapper type.
 */
package lv.zentabex.api.rkl.targeting;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rkl.targeting.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItem extends ApiMethod<Item> {

   public Integer id;
   public Boolean saved;

   public GetItem() {
      _T = 2890;
      _CL = "Rkl\\Targeting__GetItem";
   }

   @Override
   public void _re(JSONObject jo) throws Exception {
      this.re = new Item(jo);
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<Item> successListener) {
      this.successListener = successListener;
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject jo = super.toJSON();
      jo.put("_t", _T);
      jo.put("id", id);
      // Null id or saved values are omitted from the JSON, because org.json's put removes the key
      // on null.
      jo.put("saved", saved);
      return jo;
   }
}
