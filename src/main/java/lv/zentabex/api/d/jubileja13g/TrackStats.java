/*
 * Request with type 2961 that sends a single string kw and ignores the reply, leaving a null
 * result.
 */
package lv.zentabex.api.d.jubileja13g;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackStats extends ApiMethod<ApiStruct> {

    /**
     * Sent as "kw"; if left null, org.json's put drops the key, so the request carries no kw at
     * all.
     */
    public String kw;

    public TrackStats() {
        this._T = 2961;
        this._CL = "D\\Jubileja13g__TrackStats";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = null;
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("kw", kw);

        return json;
    }

}
