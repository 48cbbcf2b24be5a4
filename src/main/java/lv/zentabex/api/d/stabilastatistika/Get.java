/*
 * Declares a parameterless API call whose reply is parsed into GetRe; the initializer sets _T to
 * 5802 and _CL, and toJSON adds "_t" to the body produced by the base class.
 */
package lv.zentabex.api.d.stabilastatistika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.stabilastatistika.struct.GetRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iegūsti Stabilas pasūtījuma statistiku
 */
public class Get extends ApiMethod<GetRe> {
    {
        _T = 5802;
        _CL = "D\\Stabilastatistika__Get";
    }

    @Override
    public void _re(JSONObject _params) throws Exception {
        // Uses the checking constructor, so a reply carrying a "_t" other than 5801 makes
        // GetRe.init throw here.
        this.re = new GetRe(_params);
    }

    public Get() {
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
