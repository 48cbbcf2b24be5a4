/*
 * Describes one API call, type 3932, whose request body carries only the _t code and whose reply
 * is ignored: _re sets re to null.
 */
package lv.zentabex.api.special.vasarasatminas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SectionVisit extends ApiMethod<ApiStruct> {

// This action has no parameters.

    public SectionVisit() {
        _T          = 3932;
        _CL = "Special\\Vasarasatminas__SectionVisit";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject val = super.toJSON();

        // Put after super.toJSON, so it replaces any _t value already in the object.
        val.put("_t",          _T);
        return val;
    }
}
