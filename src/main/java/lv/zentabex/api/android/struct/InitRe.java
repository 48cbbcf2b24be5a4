/*
 * Parses and re-serializes the reply to Init, made of two optional flags, cleanup and dump.
 * Construct it directly or through cast. init checks the "_t" number unless noCheck was set first,
 * then reads both flags. toJSON writes them back, omitting any that are null.
 */
package lv.zentabex.api.android.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of Init method
 */
public class InitRe extends ApiStruct {
    public boolean noCheck = false;

    public Boolean cleanup;

    public Boolean dump;

    public InitRe() {
        _T = 3454;
        _CL = "Android__InitRe";
    }

    public InitRe(JSONObject json) throws Exception {
        _T = 3454;
        _CL = "Android__InitRe";
        this.init(json);
    }

    public InitRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3454;
        _CL = "Android__InitRe";
        this.noCheck = noCheck;
        this.init(json);
    }

    public static InitRe cast(JSONObject json) throws Exception {
        InitRe initRe = null;
        if (json != null && json.has("_t")) {
            // 3454 must match _T. Null json or json without "_t" makes cast return null.
            if (json.optInt("_t") != 3454) {
                return null;
            }

            initRe = new InitRe(json);
        }

        return initRe;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // isNull is true for a missing key and for JSON null, so {"dump": true} gives cleanup =
        // null and dump = true. A value that optBoolean cannot read as a boolean becomes false,
        // not null.
        this.cleanup = !json.isNull("cleanup") ? json.optBoolean("cleanup") : null;
        this.dump = !json.isNull("dump") ? json.optBoolean("dump") : null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        jsonObject.put("cleanup", this.cleanup);
        jsonObject.put("dump", this.dump);
        return jsonObject;
    }
}
