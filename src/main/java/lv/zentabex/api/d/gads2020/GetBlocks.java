/*
 * Requests one user's per-metric blocks and parses the reply into a GetBlocksRe. The constructor
 * fixes type code 5378 and the class label. toJSON adds that code under "_t" to the base
 * serialisation, and _re stores the parsed reply in re.
 */
package lv.zentabex.api.d.gads2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2020.struct.GetBlocksRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Return user information on different metrics
 */
public class GetBlocks extends ApiMethod<GetBlocksRe> {

     public GetBlocks() {
          this._T = 5378;
          this._CL = "D\\Gads2020__GetBlocks";
     }

     @Override
     public void _re(JSONObject jsonObject) throws Exception {
          // Parse errors, such as a mismatching "_t", propagate out of _re.
          this.re = new GetBlocksRe(jsonObject);
     }

     @Override
     public void setOnSuccessListener(OnSuccessListener<GetBlocksRe> onSuccessListener) {
          this.successListener = onSuccessListener;
     }

     @Override
     public JSONObject toJSON() throws JSONException {
          JSONObject jo = super.toJSON();
          jo.put("_t", this._T);
          return jo;
     }
}
