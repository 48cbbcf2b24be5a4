/*
 * Builds the request for type number 2958 and discards any response body, so the call yields no
 * result object.
 */
package lv.zentabex.api.d.jubileja13g;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Close extends ApiMethod<ApiStruct> {

    public Close() {
        this._T = 2958;
        this._CL = "D\\Jubileja13g__Close";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The response is ignored, so success yields a null result whatever the server sends.
        this.re = null;
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Adds "_t" with the constructor's type number to the JSON the base class returned.
        json.put("_t", _T);

        return json;
    }

}
