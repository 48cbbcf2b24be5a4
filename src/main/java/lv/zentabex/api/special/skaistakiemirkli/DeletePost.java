package lv.zentabex.api.special.skaistakiemirkli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with type id 3265 that identifies the post by pid alone.
 */
public class DeletePost extends ApiMethod<ApiStruct> {

    public Integer pid;

    public DeletePost() {
        this._T = 3265;
        this._CL = "Special\\Skaistakiemirkli__DeletePost";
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
        // A null pid is left out of the request, not sent as 0.
        s.put("pid", this.pid);
        return s;
    }
}
