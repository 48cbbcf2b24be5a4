package lv.zentabex.api.d.gads2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request that sends only the type code and reads nothing back from the response.
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {
    /**
     * layerType code
     */
    public static final int TYPE = 4828;

    /**
     * Constructor with type and class set
     */
    public ToggleSubscription() {
        this._T = TYPE;
        this._CL = "D\\Gads2019__ToggleSubscription";
    }

    /**
     * Parse response onto object
     *
     * @param res
     * @throws Exception
     */
    @Override
    public void _re(JSONObject res) throws Exception {
        // The response body is ignored and no result object is built, whatever the server returns.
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

        return res;
    }
}
