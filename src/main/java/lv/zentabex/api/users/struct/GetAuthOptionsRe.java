/*
 * Holds a reply of type 4913 listing option strings, with the constants naming two known values,
 * "google" and "inbox". cast and the JSON constructors feed init, which checks the "_t" tag unless
 * noCheck is set and appends each array element to options. toJSON writes the list back as a JSON
 * array.
 */
package lv.zentabex.api.users.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAuthOptionsRe extends ApiStruct {
    public static final String OPTIONS_GOOGLE = "google";
    public static final String OPTIONS_INBOX = "inbox";
    public boolean noCheck = false;

    /**
     * Source-only marker with no members; it leaves nothing in the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Options {
    }

    /**
     * Starts empty, so a reply without "options" yields an empty list rather than null.
     */
    public List<String> options = new ArrayList<String>();

    public GetAuthOptionsRe() {
        _T = 4913;
        _CL = "Users__GetAuthOptionsRe";
    }

    public GetAuthOptionsRe(JSONObject c, boolean noCheck) throws Exception {
        _T = 4913;
        _CL = "Users__GetAuthOptionsRe";
        this.noCheck = noCheck;
        init(c);
    }

    public GetAuthOptionsRe(JSONObject c) throws Exception {
        _T = 4913;
        _CL = "Users__GetAuthOptionsRe";
        init(c);
    }

    public static GetAuthOptionsRe cast(JSONObject c) throws Exception {
        GetAuthOptionsRe out = null;
        if (c != null && c.has("_t")) {
            int type = c.optInt("_t");
            if (type != 4913) return null;
            out = new GetAuthOptionsRe(c);
        }
        return out;
    }

    public void init(JSONObject c) throws Exception {
        if (c == null) return;
        if ( ! noCheck && c.has("_t") && c.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (c.has("options") && ! c.isNull("options")) {
            JSONArray ja = c.optJSONArray("options");
            for (int i = 0; i < ja.length(); i++) {
                this.options.add(ja.optString(i, null));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", this._T);
        JSONArray _options = new JSONArray();
        for (String _s : this.options) {
            _options.put(_s);
        }
        // An empty list is still written as an empty array, so the "options" key is always present
        // in the output.
        out.put("options", _options);
        return out;
    }
}
