/*
 * Request carrying the follow and say flags. toJSON writes them after _t, and _re ignores the
 * reply, leaving re null.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Start extends ApiMethod<ApiStruct> {

    /**
     * follow
     */
    public Boolean follow;

    /**
     * say
     */
    public Boolean say;

    public Start() {
        this._T = 928;
        this._CL = "D\\Atklajlatvijasgarsu__Start";
    }

    /**
     * The reply is not parsed, so re is always null after this call.
     */
    @Override
    public void _re(final JSONObject j) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        // A null flag removes its key, so an unset flag is omitted rather than sent as false.
        j.put("follow", this.follow);

        j.put("say", this.say);

        return j;
    }
}
