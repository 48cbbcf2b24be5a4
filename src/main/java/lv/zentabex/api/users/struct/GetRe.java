/*
 * Holds a reply of type 26 mapping integer keys to User objects. init accepts "users" either as a
 * JSON object, whose keys are parsed as integers, or as a JSON array, whose positions become the
 * keys, and converts every value through User.cast. toJSON always writes the map back as a JSON
 * object keyed by the decimal strings.
 */
package lv.zentabex.api.users.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRe extends ApiStruct {
    public boolean noCheck = false;

    /**
     * HashMap keeps no key order, so the output order may differ from the input.
     */
    public Map<Integer, User> users = new HashMap<Integer, User>();

    public GetRe() {
        _T = 26;
        _CL = "Users__GetRe";
    }

    public GetRe(JSONObject c, boolean noCheck) throws Exception {
        _T = 26;
        _CL = "Users__GetRe";
        this.noCheck = noCheck;
        init(c);
    }

    public GetRe(JSONObject c) throws Exception {
        _T = 26;
        _CL = "Users__GetRe";
        init(c);
    }

    public static GetRe cast(JSONObject c) throws Exception {
        GetRe out = null;
        if (c != null && c.has("_t")) {
            int type = c.optInt("_t");
            if (type != 26) return null;
            out = new GetRe(c);
        }
        return out;
    }

    public void init(JSONObject c) throws Exception {
        if (c == null) return;
        if ( ! noCheck && c.has("_t") && c.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (c.has("users") && ! c.isNull("users")) {
            // Any other value type under "users" is ignored, leaving the map empty.
            Object _users = c.opt("users");
            if (_users instanceof JSONObject) {
                JSONObject _mUsers = (JSONObject) _users;
                Iterator<String> ks = _mUsers.keys();
                while (ks.hasNext()) {
                    String key = ks.next();
                    // A key that is not a decimal integer makes Integer.parseInt throw
                    // NumberFormatException, ending init; {"17": {...}} yields key 17.
                    this.users.put(Integer.parseInt(key),
                            User.cast(_mUsers.optJSONObject(key)));
                }
            } else if (_users instanceof JSONArray) {
                JSONArray _mUsers = (JSONArray) _users;
                for (int i = 0; i < _mUsers.length(); i++) {
                    // Array input [a, b] becomes keys 0 and 1, so after toJSON it reads {"0": a,
                    // "1": b}.
                    this.users.put(i,
                            User.cast(_mUsers.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", this._T);
        JSONObject _users = new JSONObject();
        for (Map.Entry<Integer, User> _s : this.users.entrySet()) {
            _users.put(_s.getKey().toString(), _s.getValue().toJSON());
        }
        out.put("users", _users);
        return out;
    }
}
