/*
 * Holds a users count parsed from JSON and tagged as type 1522; constructors set the tag, then
 * init checks any incoming _t unless noCheck is set and reads users.
 */
package lv.zentabex.api.d.santamariagarsvielas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class getUsersRe extends ApiStruct {

    public Integer users;
    /**
     * When true, init skips the _t comparison and accepts JSON of any type.
     */
    public boolean noCheck = false;

    public getUsersRe() {
        this._T = 1522;
        this._CL = "D\\Santamariagarsvielas__getUsersRe";
    }

    public getUsersRe(JSONObject jSon, boolean _noCheck) throws Exception {
        this._T = 1522;
        this._CL = "D\\Santamariagarsvielas__getUsersRe";
        // Assigned before init so the check inside init already sees the flag.
        noCheck = _noCheck;
        init(jSon);
    }

    public getUsersRe(JSONObject jSon) throws Exception {
        this._T = 1522;
        this._CL = "D\\Santamariagarsvielas__getUsersRe";
        init(jSon);
    }

    public static getUsersRe cast(JSONObject jSon) throws Exception {
        getUsersRe ret = null;
        if (jSon != null && jSon.has("_t")) {
            // Unlike init, a mismatched or missing _t yields null here rather than an exception;
            // for example {"_t":1523} returns null.
            if (jSon.optInt("_t") != 1522) return null;
            ret = new getUsersRe(jSon);
        }
        return ret;
    }

    public void init(JSONObject jSon) throws Exception {
        if (jSon == null) return;
        if (!noCheck) {
            if (jSon.has("_t") && jSon.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt returns 0 for an absent or non-numeric users, so only null JSON leaves users
        // null.
        users = jSon.optInt("users");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("users",  users);
        return json;
    }
}
