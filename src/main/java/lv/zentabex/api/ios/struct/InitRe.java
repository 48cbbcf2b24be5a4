/*
 * Holds the JSON reply of type 5160 to an Init request: three nullable flags and two version
 * strings. It follows the same cast, init and toJSON pattern as the other records, and init
 * refuses a different _t unless noCheck is set.
 */
package lv.zentabex.api.ios.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class InitRe extends ApiStruct {


    public InitRe() {
        _T = 5160;
        _CL = "Ios__InitRe";
    }

    public InitRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 5160;
        _CL = "Ios__InitRe";
        this.noCheck = noCheck;
        init(json);
    }

    public InitRe(JSONObject json) throws Exception {
        _T = 5160;
        _CL = "Ios__InitRe";
        init(json);
    }

    public static InitRe cast(JSONObject json) throws Exception {
        if (json == null) return null;

        if (json.has("_t")) {
            int type = json.optInt("_t");

            if (type == 5160) {
                return new InitRe(json);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public boolean noCheck = false;

    public Boolean forceUpdate;
    public Boolean hasUpdate;
    public String latestVersion;
    public String minVersion;
    public Boolean ok;


    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        if (!noCheck && json.has("_t")) {
            int type = json.optInt("_t");

            if (type != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // A flag that is missing or JSON null becomes null, not false, so an unreported flag stays
        // distinct. A present value goes through optBoolean, which gives false for anything it
        // cannot read as a boolean.
        this.forceUpdate = json.isNull("forceUpdate") ? null : Boolean.valueOf(json.optBoolean("forceUpdate"));
        this.hasUpdate = json.isNull("hasUpdate") ? null : Boolean.valueOf(json.optBoolean("hasUpdate"));

        if (json.has("latestVersion") && !json.isNull("latestVersion")) {
            this.latestVersion = json.optString("latestVersion", null);
        }

        if (json.has("minVersion") && !json.isNull("minVersion")) {
            this.minVersion = json.optString("minVersion", null);
        }

        // ok follows the same rule: {"ok":true} gives TRUE and {} gives null.
        this.ok = json.isNull("ok") ? null : Boolean.valueOf(json.optBoolean("ok"));

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Null flags and null version strings are left out, since put with null removes the key.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("forceUpdate", this.forceUpdate);
        json.put("hasUpdate", this.hasUpdate);
        json.put("latestVersion", this.latestVersion);
        json.put("minVersion", this.minVersion);
        json.put("ok", this.ok);
        return json;
    }
}
