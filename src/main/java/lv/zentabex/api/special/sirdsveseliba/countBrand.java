package lv.zentabex.api.special.sirdsveseliba;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with type id 1852 that carries a single key string.
 */
public class countBrand extends ApiMethod<ApiStruct> {

    public String key;

    public countBrand() {
        this._T = 1852;
        this._CL = "Special\\Sirdsveseliba__countBrand";
    }

    /**
     * Parse response data
     *
     * @param src The JSONObject to be parsed
     * @throws Exception
     */
    @Override
    public void _re(JSONObject src) throws Exception {
        // The reply body is not parsed, and re is always null afterwards.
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
        // A null key is omitted from the request because put removes null values.
        s.put("key", this.key);
        return s;
    }
}
