/*
 * Holds the type-3518 reply, a single hash string, and converts it to and from JSON; each
 * constructor sets the type number and class name before init, so init can check the payload's
 * "_t" against them.
 */
package lv.zentabex.api.invitations.bluetooth.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHashRe extends ApiStruct {
    public String hash;

    public boolean noCheck = false;

    public GetHashRe() {
        _T = 3518;
        _CL = "Invitations\\Bluetooth__GetHashRe";
    }

    public GetHashRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3518;
        _CL = "Invitations\\Bluetooth__GetHashRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetHashRe(JSONObject json) throws Exception {
        _T = 3518;
        _CL = "Invitations\\Bluetooth__GetHashRe";
        init(json);
    }

    /**
     * Stricter than the constructor: input with no "_t", or with any "_t" other than 3518, yields
     * null instead of an object.
     */
    public static GetHashRe cast(JSONObject json) throws Exception {
        if(json == null)
            return null;
        if(json.has("_t")) {
            if(json.optInt("_t") != 3518)
                return null;
            return new GetHashRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null)
            return;
        // Example: {"_t":3519} throws unless noCheck is true, while {"hash":"x"} with no "_t"
        // passes the check.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if(json.has("hash")) {
            // An absent or JSON-null hash leaves the field as it was.
            if(!json.isNull("hash"))
                this.hash = json.optString("hash", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        o.put("hash", this.hash);
        return o;
    }
}
