/*
 * Holds a reply of type 1384 carrying a single integer named type. init checks the "_t" tag unless
 * noCheck is set and reads "type" with optInt; toJSON writes the tag and the value back over the
 * base class's output.
 */
package lv.zentabex.api.users.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTypeRe extends ApiStruct {
    public boolean noCheck = false;

    public Integer type;

    public GetTypeRe() {
        _T = 1384;
        _CL = "Users__GetTypeRe";
    }

    public GetTypeRe(JSONObject c, boolean noCheck) throws Exception {
        _T = 1384;
        _CL = "Users__GetTypeRe";
        this.noCheck = noCheck;
        init(c);
    }

    public GetTypeRe(JSONObject c) throws Exception {
        _T = 1384;
        _CL = "Users__GetTypeRe";
        init(c);
    }

    /**
     * The local named type holds the "_t" tag, not the type field.
     */
    public static GetTypeRe cast(JSONObject c) throws Exception {
        GetTypeRe out = null;
        if (c != null && c.has("_t")) {
            int type = c.optInt("_t");
            if (type != 1384) return null;
            out = new GetTypeRe(c);
        }
        return out;
    }

    /**
     * A null object returns at once, leaving type null; an object without "type" sets it to 0.
     */
    public void init(JSONObject c) throws Exception {
        if (c == null) return;
        if ( ! noCheck && c.has("_t") && c.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        this.type = c.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", this._T);
        out.put("type", this.type);
        return out;
    }
}
