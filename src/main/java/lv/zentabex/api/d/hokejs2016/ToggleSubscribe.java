/*
 * Parameterless request with type code 1854 whose reply content is ignored. _re sets re to null,
 * leaving nothing parsed for the ApiStruct-typed listener.
 */
package lv.zentabex.api.d.hokejs2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscribe extends ApiMethod<ApiStruct> {

    public ToggleSubscribe() {
        super();
        this._T = 1854;
        this._CL = "D\\Hokejs2016__ToggleSubscribe";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The jsonObject argument is never read, so every field in the reply is dropped.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        return jo;
    }
}
