/*
 * Parameterless request tagged 5408 whose reply is discarded: _re sets re to null regardless of
 * data, so callers get no result object.
 */
package lv.zentabex.api.d.dodrozi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class IncRange extends ApiMethod<ApiStruct> {

    {
        _T = 5408;
        _CL = "D\\Dodrozi__IncRange";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // The tag is the only field this method adds to the base object.
        object.put("_t", _T);
        return object;
    }
}
