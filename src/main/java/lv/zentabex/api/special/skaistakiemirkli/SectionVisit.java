package lv.zentabex.api.special.skaistakiemirkli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parameterless request with type id 3264 whose reply is not used.
 */
public class SectionVisit extends ApiMethod<ApiStruct> {

    public SectionVisit() {
        this._T = 3264;
        this._CL = "Special\\Skaistakiemirkli__SectionVisit";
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
        // Only "_t" is added on top of what super.toJSON() returns.
        s.put("_t", this._T);
        return s;
    }
}
