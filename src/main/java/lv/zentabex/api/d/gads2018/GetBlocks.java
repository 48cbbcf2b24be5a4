/*
 * Request object for type code 4220. Its _re builds a GetBlocksRe from the given JSON, type check
 * included, and stores it in re; toJSON adds only the "_t" tag to what the parent serializes.
 */
package lv.zentabex.api.d.gads2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2018.struct.GetBlocksRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBlocks extends ApiMethod<GetBlocksRe> {

    public GetBlocks() {
        this._T = 4220;
        this._CL = "D\\Gads2018__GetBlocks";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        this.re = new GetBlocksRe(input);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetBlocksRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", this._T);

        return o;
    }
}
