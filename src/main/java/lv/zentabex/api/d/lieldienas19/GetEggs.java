/*
 * Request tagged 4366 with no parameters of its own that parses its reply into a GetEggsRe; toJSON
 * adds only the tag on top of what the base class writes.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas19.struct.GetEggsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEggs extends ApiMethod<GetEggsRe> {

    public GetEggs() {
        _T = 4366;
        _CL = "D\\Lieldienas19__GetEggs";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Any exception from building GetEggsRe propagates out of _re, and re then keeps its
        // previous value.
        re = new GetEggsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetEggsRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }

}
