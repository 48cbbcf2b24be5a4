package lv.zentabex.api.d.gads2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method to track stats
 */
public class TrackStats extends ApiMethod<ApiStruct> {
    /**
     * layerType code
     */
    public static final int TYPE = 4857;
    /**
     * The only request parameter besides the type code.
     */
    public String kw;

    /**
     * Constructor with type and class set
     */
    public TrackStats() {
        this._T = TYPE;
        this._CL = "D\\Gads2019__TrackStats";
    }

    /**
     * Parse response onto object
     *
     * @param res
     * @throws Exception
     */
    @Override
    public void _re(JSONObject res) throws Exception {
        // The response body is ignored and no result object is built.
        this.re = null;
    }

    /**
     * Set listener
     *
     * @param onSuccessListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    /**
     * Encode object to json
     *
     * @return
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", this._T);
        // org.json's put removes the key when given null, so an unset kw sends no "kw" key at all.
        res.put("kw", this.kw);

        return res;
    }
}
