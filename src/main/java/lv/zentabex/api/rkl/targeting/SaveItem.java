/*
 * Sends an Item, an optional pid and a saved flag under tag 2892, serializing the Item through its
 * own toJSON, and parses the reply into a SaveItemRe held in re.
 */
package lv.zentabex.api.rkl.targeting;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rkl.targeting.struct.Item;
import lv.zentabex.api.rkl.targeting.struct.SaveItemRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveItem extends ApiMethod<SaveItemRe> {

   public Item item;
   @Nullable
   public Integer pid;
   public Boolean saved;

   public SaveItem() {
      _T = 2892;
      _CL = "Rkl\\Targeting__SaveItem";
   }

   @Override
   public void _re(JSONObject jo) throws Exception {
      this.re = new SaveItemRe(jo);
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<SaveItemRe> successListener) {
      this.successListener = successListener;
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject jo = super.toJSON();
      jo.put("_t", _T);
      // A null item is left out of the request; a non-null one is nested as an object rather than
      // a string.
      if (item == null) {
         jo.put("item", item);
      } else {
         jo.put("item", item.toJSON());
      }
      jo.put("pid", pid);
      jo.put("saved", saved);
      return jo;
   }
}
