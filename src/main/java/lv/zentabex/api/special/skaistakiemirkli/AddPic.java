package lv.zentabex.api.special.skaistakiemirkli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with type id 3236 that sends pid and type. The reply is wrapped in Status.
 */
public class AddPic extends ApiMethod<Status> {

    public Integer pid;
    public String type;

    public AddPic() {
        this._T = 3236;
        this._CL = "Special\\Skaistakiemirkli__AddPic";
    }

    /**
     * Parse response data
     *
     * @param src The JSONObject to be parsed
     * @throws Exception
     */
    @Override
    public void _re(JSONObject src) throws Exception {
        // The whole reply object is passed to the Status constructor.
        this.re = new Status(src);
    }

    /**
     * Set success listener
     *
     * @param listener A listener implementation that fires when success
     * response is received
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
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
        // Null pid or type values are omitted from the request by put.
        s.put("pid", this.pid);
        s.put("type", this.type);
        return s;
    }
}
