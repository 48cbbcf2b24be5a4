/*
 * Builds a parameterless request labelled "Rate__Winners" whose JSON is the base object plus "_t",
 * and parses the reply into a WinnersRe.
 */
package lv.zentabex.api.rate;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.WinnersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Winners extends ApiMethod<WinnersRe> {
    public Winners() {
        _T = 3967;
        _CL = "Rate__Winners";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // Anything the WinnersRe constructor throws propagates out of _re, leaving re unchanged.
        re = new WinnersRe(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<WinnersRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        return o;
    }


}
