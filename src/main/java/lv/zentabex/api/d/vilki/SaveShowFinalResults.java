/*
 * Request that sends a single Boolean show value and expects no result data. _re sets the result
 * to null without reading the reply.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveShowFinalResults extends ApiMethod<ApiStruct> {
    public Boolean show; 

    public SaveShowFinalResults() {
        _T = 3349;
        _CL = "D\\Vilki__SaveShowFinalResults";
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

        // If show is null, the "show" key is omitted, so the request carries neither true nor
        // false.
        json.put("show",show);
        return json;
    }
}
