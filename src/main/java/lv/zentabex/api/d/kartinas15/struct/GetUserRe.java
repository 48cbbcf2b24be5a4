/*
 * Reads and writes a user response holding a name and a uid, with type code 1174 checked in init
 * unless noCheck is set. cast returns null rather than throwing for input that lacks "_t" or
 * carries another code.
 */
package lv.zentabex.api.d.kartinas15.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserRe extends ApiStruct {

    /**
     * Can be null
     */
    public String name;
    /**
     * Can be null
     */
    public Integer uid;

    /**
     * Only the two-argument constructor sets this, and it does so before init, so the one-argument
     * path always checks the type.
     */
    public boolean noCheck = false;

    public GetUserRe() {
        _T = 1174;
        _CL = "D\\Kartinas15__GetUserRe";
    }

    public GetUserRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1174;
        _CL = "D\\Kartinas15__GetUserRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetUserRe(JSONObject json) throws Exception {
        _T = 1174;
        _CL = "D\\Kartinas15__GetUserRe";
        init(json);
    }

    public static GetUserRe cast(JSONObject json) throws Exception {
        GetUserRe element = null;
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 1174) {
                return null;
            }
            element = new GetUserRe(json);
        }
        return element;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // A missing or JSON-null name leaves the field untouched, which is null on a fresh
        // instance, while a missing uid becomes 0 through optInt.
        if(json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }
        uid = json.optInt("uid");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Null fields drop out of the output, because org.json's put removes a key whose value is
        // null.
        json.put("name", name);
        json.put("uid", uid);
        return json;
    }
}
