/*
 * Builds a request that carries an error text in "err" beside the "_t" type number, and keeps no
 * reply data because _re leaves re null.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This call can be used to send errors to servers
 */
public class TrackError extends ApiMethod<ApiStruct> {

    /**
     * Error details
     */
    public String err = null;

    public TrackError() {
        super();
        this._T = 3135;
        this._CL = "D\\Orientesanas__TrackError";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null err is dropped by put, so a TrackError whose err was never set sends only "_t"
        // and the base fields.
        json.put("err", this.err);
        return json;
    }

}
