/*
 * Holds the reply to an app authorization, whose only data is an apiKey string. Construct it from
 * JSON through a constructor or through cast. Either way, init checks the type number unless
 * noCheck is set and then copies apiKey. toJSON writes the type number and apiKey back out.
 */
package lv.zentabex.api.android.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizeAppRe extends ApiStruct {
    /**
     * When true, init skips the type-number comparison. Only the two-argument constructor sets it,
     * and it must do so before calling init.
     */
    public boolean noCheck = false;
    public String apiKey;

    public AuthorizeAppRe() {
        _T = 2166;
        _CL = "Android__AuthorizeAppRe";
    }

    public AuthorizeAppRe(JSONObject json) throws Exception {
        _T = 2166;
        _CL = "Android__AuthorizeAppRe";
        this.init(json);
    }

    public AuthorizeAppRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 2166;
        _CL = "Android__AuthorizeAppRe";
        this.noCheck = noCheck;
        this.init(json);
    }

    public static AuthorizeAppRe cast(JSONObject json) throws Exception {
        AuthorizeAppRe authorizeAppRe = null;
        if (json != null && json.has("_t")) {
            // The literal 2166 repeats _T and must change with it. A missing "_t" or null json
            // makes cast return null without constructing anything.
            if (json.optInt("_t") != 2166) {
                return null;
            }

            authorizeAppRe = new AuthorizeAppRe(json);
        }

        return authorizeAppRe;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // For example, input with "_t": 2165 throws here unless noCheck is set. optInt yields 0
        // for a non-numeric "_t", which also fails the check, and the message shows this class's
        // own number.
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing or JSON-null apiKey leaves the field unchanged, so it stays null after
        // construction.
        if (json.has("apiKey") && !json.isNull("apiKey")) {
            this.apiKey = json.optString("apiKey", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        jsonObject.put("apiKey", this.apiKey);
        return jsonObject;
    }
}
