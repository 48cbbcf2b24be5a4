/*
 * Sends the code from _T and an id, and ignores the reply body: _re assigns null to re instead of
 * parsing obj.
 */
package lv.zentabex.api.d.cepumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class See extends ApiMethod<ApiStruct> {
    
    public Integer id;

    public See() {
        _T = 5443;
        _CL = "D\\Cepumi__See";
    }

    /**
     * obj is never read, so no field of the reply reaches re whatever the reply contains.
     */
    @Override
    public void _re(JSONObject obj) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        return json;
    }
}
