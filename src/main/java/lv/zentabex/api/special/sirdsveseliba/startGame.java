package lv.zentabex.api.special.sirdsveseliba;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with type id 1824 that sends the follow and say flags.
 */
public class startGame extends ApiMethod<ApiStruct> {

    public Boolean follow;
    public Boolean say;

    public startGame() {
        this._T = 1824;
        this._CL = "Special\\Sirdsveseliba__startGame";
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
        // Null flags are omitted, so the key is absent from the request rather than false.
        s.put("follow", this.follow);
        s.put("say", this.say);
        return s;
    }
}
