package lv.zentabex.api.special.sirdsveseliba.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of isFollowing with type id 1822. Each flag is true, false, or null when the key was
 * missing or JSON null.
 */
public class isFollowingRe extends ApiStruct {

    public Boolean follow;
    public Boolean say;

    public isFollowingRe() {
        noCheck = false;
        this._T = 1822;
        this._CL = "Special\\Sirdsveseliba__isFollowingRe";
    }

    /**
     * noCheck is assigned before init reads it. Pass true to accept a "_t" that differs from 1822.
     */
    public isFollowingRe(JSONObject src, boolean noCheck) throws Exception {
        this._T = 1822;
        this._CL = "Special\\Sirdsveseliba__isFollowingRe";
        this.noCheck = noCheck;
        this.init(src);
    }

    public isFollowingRe(JSONObject src) throws Exception {
        noCheck = false;
        this._T = 1822;
        this._CL = "Special\\Sirdsveseliba__isFollowingRe";
        this.init(src);
    }

    /**
     * Cast json object to this type
     *
     * @param src The JSONObject to be cast
     * @return Cast result or <b>null</b> if object is <b>null</b> or has
     * incompatible or unknown _t parameter value
     */
    public static isFollowingRe cast(JSONObject src) throws Exception {
        isFollowingRe ret = null;
        // No "_t" key gives null, even though the constructor would accept such an object.
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 1822) {
                return null;
            }
            ret = new isFollowingRe(src);
        }
        return ret;
    }

    /**
     * Initialize object with json data
     *
     * @param src The JSONObject to be cast
     */
    public void init(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }
        // CHECKING type mathing
        if (!this.noCheck) {
            if (src.has("_t")) {
                // optInt gives 0 for a non-numeric "_t", which also counts as a mismatch and
                // throws.
                if (src.optInt("_t") != this._T) {
                    throw new Exception("Undefined type " + this._T
                            + "; Check your API SDK version!!!");
                }
            }
        }
        // A missing key and JSON null both leave the flag null rather than false.
        this.follow = src.isNull("follow") ? null : src.optBoolean("follow");
        this.say = src.isNull("say") ? null : src.optBoolean("say");

    }

    public boolean noCheck;

    /**
     * Convert object to json
     *
     * @return JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject s = super.toJSON();
        s.put("_t", this._T);
        s.put("follow", this.follow);
        s.put("say", this.say);
        return s;
    }
}
