package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5310 with no parameters and no parsed result.
 */
public class IncRange extends ApiMethod<ApiStruct> {

    public IncRange() {
        this._T = 5310;
        this._CL = "D\\Pukainasspeles__IncRange";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        // The response is discarded, and re stays null.
        this.re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);

        return result;
    }

}
