package lv.zentabex.api.special.sirdsveseliba;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with type id 1825 that sends one integer result.
 */
public class saveResult extends ApiMethod<ApiStruct> {

    public Integer result;

    public saveResult() {
        this._T = 1825;
        this._CL = "Special\\Sirdsveseliba__saveResult";
    }

    /**
     * Parse response data
     *
     * @param src The JSONObject to be parsed
     * @throws Exception
     */
    @Override
    public void _re(JSONObject src) throws Exception {
        // The reply body is ignored, and re stays null.
        this.re = null;
    }

    /**
     * Set success listener
     *
     * @param listener A listener implementation that fires when success
     * response is received
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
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
        // A null result is left out of the request rather than sent as 0.
        s.put("result", this.result);
        return s;
    }
}
