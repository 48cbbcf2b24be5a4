/*
 * Request of type 5129 that sends four settings values and keeps no reply data, so _re leaves re
 * null.
 */
package lv.zentabex.api.d.iepriecini;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings
        extends ApiMethod<ApiStruct> {
    /**
     * All four fields are boxed, so any of them can be left unset.
     */
    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    public Integer sex;

    public SetSettings() {
        this._T = 5129;
        this._CL = "D\\Iepriecini__SetSettings";
    }

    @Override
    public void _re(JSONObject r) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        // Each field set to null is dropped from the object by put, so only the values that were
        // set reach the request.
        r.put("_t", this._T);
        r.put("age_from", age_from);
        r.put("age_to", age_to);
        r.put("frfr", frfr);
        r.put("sex", sex);

        return r;
    }
}
