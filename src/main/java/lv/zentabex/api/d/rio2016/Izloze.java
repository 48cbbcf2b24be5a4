/*
 * Request with no fields of its own whose reply is parsed into an IzlozeRe and kept in re by _re.
 * toJSON only adds _T under "_t" to the JSON the base class produces.
 */
package lv.zentabex.api.d.rio2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rio2016.struct.IzlozeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Izloze extends ApiMethod<IzlozeRe> {
   public Izloze() {
       _T = 2293;
       _CL = "D\\Rio2016__Izloze";
   }

   @Override
   public void _re(JSONObject jsonObject) throws Exception {
       re = new IzlozeRe(jsonObject);
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<IzlozeRe> onSuccessListener) {
       successListener = onSuccessListener;
   }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
