package lv.zentabex.api.special.skaistakiemirkli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.skaistakiemirkli.struct.RateRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with type id 3259 that sends pid and rate. The reply is parsed into RateRe.
 */
public class Rate extends ApiMethod<RateRe> {

    public Integer pid;
    public Integer rate;

    public Rate() {
        this._T = 3259;
        this._CL = "Special\\Skaistakiemirkli__Rate";
    }

    /**
     * Parse response data
     *
     * @param src The JSONObject to be parsed
     * @throws Exception
     */
    @Override
    public void _re(JSONObject src) throws Exception {
        // The whole reply object is passed to RateRe.
        this.re = new RateRe(src);
    }

    /**
     * Set success listener
     *
     * @param listener A listener implementation that fires when success
     * response is received
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<RateRe> listener) {
        this.successListener = listener;
    }

    /**
     * Convert object to json
     *
     * @return JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject s = super.toJSON();
        s.put("_t", this._T);
        s.put("pid", this.pid);
        // rate is sent as given, with no bounds applied here. A null value is omitted.
        s.put("rate", this.rate);
        return s;
    }
}
