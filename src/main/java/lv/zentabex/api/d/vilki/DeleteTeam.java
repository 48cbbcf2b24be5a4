/*
 * Request with no parameters of its own. toJSON sends only the base fields from ApiMethod plus
 * "_t", and _re ignores the reply by setting the result to null.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteTeam extends ApiMethod<ApiStruct> {
    /**
     * Fixes the _T and _CL values for this request; _T is what toJSON writes under "_t".
     */
    public DeleteTeam() {
        _T = 3277;
        _CL = "D\\Vilki__DeleteTeam";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = null; 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
