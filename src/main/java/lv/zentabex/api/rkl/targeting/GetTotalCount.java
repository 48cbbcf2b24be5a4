/*
 * Sends an optional env value and a list of integers under tag 3027, and parses the reply into a
 * GetTotalCountRe stored in re.
 */
package lv.zentabex.api.rkl.targeting;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rkl.targeting.struct.GetTotalCountRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTotalCount extends ApiMethod<GetTotalCountRe> {

   @Nullable
   public Integer env;
   /**
    * Must not be set to null, since toJSON loops over it; its order is kept in the output array.
    */
   public List<Integer> targetings = new ArrayList<>();

   public GetTotalCount() {
      _T = 3027;
      _CL = "Rkl\\Targeting__GetTotalCount";
   }

   @Override
   public void _re(JSONObject jo) throws Exception {
      this.re = new GetTotalCountRe(jo);
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<GetTotalCountRe> successListener) {
      this.successListener = successListener;
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject jo = super.toJSON();
      jo.put("_t", _T);
      // When env is null the key is left out instead of written as JSON null.
      jo.put("env", env);
      JSONArray lst = new JSONArray();
      for (Integer item : targetings) {
         lst.put(item);
      }
      jo.put("targetings", lst);
      return jo;
   }
}
