package lv.zentabex.api.special.ritakafija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply struct with type id 2139.
 */
public class StoreGameRe extends ApiStruct {

    public Integer code;
    public Boolean lottery;

    public StoreGameRe() {
        noCheck = false;
        this._T = 2139;
        this._CL = "Special\\Ritakafija__StoreGameRe";
    }

    public StoreGameRe(JSONObject src, boolean noCheck) throws Exception {
        this._T = 2139;
        this._CL = "Special\\Ritakafija__StoreGameRe";
        this.noCheck = noCheck;
        this.init(src);
    }

    public StoreGameRe(JSONObject src) throws Exception {
        noCheck = false;
        this._T = 2139;
        this._CL = "Special\\Ritakafija__StoreGameRe";
        this.init(src);
    }

    /**
     * Cast json object to this type
     *
     * @param src The JSONObject to be cast
     * @return Cast result or <b>null</b> if object is <b>null</b> or has
     * incompatible or unknown _t parameter value
     */
    public static StoreGameRe cast(JSONObject src) throws Exception {
        StoreGameRe ret = null;
        // No "_t" key or a different id gives null here. The id check in cast never throws.
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 2139) {
                return null;
            }
            ret = new StoreGameRe(src);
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
                if (src.optInt("_t") != this._T) {
                    throw new Exception("Undefined type " + this._T
                            + "; Check your API SDK version!!!");
                }
            }
        }
        // Unlike lottery, code is never null after init. A missing, null or non-numeric value
        // becomes 0.
        this.code = src.optInt("code");
        this.lottery = src.isNull("lottery") ? null : src.optBoolean("lottery");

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
        // A null code, possible only if assigned directly, is left out of the output by put.
        s.put("code", this.code);
        s.put("lottery", this.lottery);
        return s;
    }
}
