package lv.zentabex.api.special.sirdsveseliba;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.sirdsveseliba.struct.isFollowingRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parameterless request with id 1823. Its reply is parsed into isFollowingRe, whose id is 1822.
 */
public class isFollowing extends ApiMethod<isFollowingRe> {

    public isFollowing() {
        this._T = 1823;
        this._CL = "Special\\Sirdsveseliba__isFollowing";
    }

    /**
     * Parse response data
     *
     * @param src The JSONObject to be parsed
     * @throws Exception
     */
    @Override
    public void _re(JSONObject src) throws Exception {
        // The type check is on here. A reply whose "_t" is present and not 1822 throws, and a null
        // src leaves both flags null.
        this.re = new isFollowingRe(src);
    }

    /**
     * Set success listener
     *
     * @param listener A listener implementation that fires when success
     * response is received
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<isFollowingRe> listener) {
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
        return s;
    }
}
