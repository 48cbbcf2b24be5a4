/*
 * Result struct of type 2665 holding one nullable follow flag. The JSON constructors and cast
 * check the incoming _t code and fill follow through init, and toJSON writes the same two keys
 * back. The noCheck flag turns off the type check in init.
 */
package lv.zentabex.api.special.zilenakotni.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {

    /**
     * null means the reply had no follow value or it was JSON null.
     */
    public Boolean follow;
    public boolean noCheck;

    public GetIntroRe() {
        noCheck = false;
        _T = 2665;
        _CL = "Special\\Zilenakotni__GetIntroRe";
    }

    public GetIntroRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 2665;
        _CL = "Special\\Zilenakotni__GetIntroRe";
        this.noCheck = noCheck;

        init(json);
    }

    public GetIntroRe(JSONObject json) throws Exception {
        noCheck = false;
        _T = 2665;
        _CL = "Special\\Zilenakotni__GetIntroRe";
        init(json);
    }

    /**
     * Returns null for null input, for a missing _t, or for a _t other than 2665, rather than
     * throwing.
     */
    public static GetIntroRe cast(JSONObject json) throws Exception {
        if (json != null) {
            if (json.has("_t")) {
                int type = json.optInt("_t");
                if (type == 2665) {
                    return new GetIntroRe(json);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * A null json leaves the fields untouched. A _t that differs from 2665 throws unless noCheck
     * is set, while a missing _t passes.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck) {
            if (json.has("_t")) {
                int type = json.optInt("_t");
                if (type != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }
        // isNull is true both for a missing key and for JSON null, and either case gives null.
        // Otherwise optBoolean reads the value, which becomes false if it is not a boolean.
        this.follow = json.isNull("follow")? null : json.optBoolean("follow");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("follow", follow);

        return json;
    }
}
