/*
 * Defines a request with type code 2709 carrying one Boolean, on; the reply is discarded and re
 * stays null.
 */
package lv.zentabex.api.d.pikosanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TogglePopular extends ApiMethod<ApiStruct> {

    /**
     * Null removes the "on" key, so the request then carries no flag at all rather than false.
     */
    public Boolean on;

    public TogglePopular() {
        this._T = 2709;
        this._CL = "D\\Pikosanas__TogglePopular";
    }


    @Override
    public void _re(JSONObject src) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }



    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject   json = super.toJSON();

        json.put("_t" , _T);
        json.put("on",on);

        return json;
    }

}
