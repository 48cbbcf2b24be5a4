/*
 * Reads and writes a JSON object tagged with _t 1209 that carries a count and a nested users
 * object. cast returns null on a missing or different tag, init throws on a mismatch unless
 * noCheck is set, and toJSON writes the tag plus both fields.
 */
package lv.zentabex.api.invitations.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFilterRe extends ApiStruct {


    public UserFilterRe() {
        _T = 1209;
        _CL = "Invitations__UserFilterRe";
    }

    public UserFilterRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1209;
        _CL = "Invitations__UserFilterRe";
        this.noCheck = noCheck;
        init(json);
    }

    public UserFilterRe(JSONObject json) throws Exception {
        _T = 1209;
        _CL = "Invitations__UserFilterRe";
        init(json);
    }

    public static UserFilterRe cast(JSONObject json) throws Exception {
        if (json == null) return null;

        if (json.has("_t")) {
            int type = json.optInt("_t");

            if (type == 1209) {
                return new UserFilterRe(json);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public boolean noCheck = false;

    public Integer count;
    /**
     * Declared as a single User, parsed through User.cast, not as a list.
     */
    public User users;


    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        if (!noCheck && json.has("_t")) {
            int type = json.optInt("_t");

            if (type != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // A missing count reads as 0 through optInt, so count is never null after init.
        this.count = json.optInt("count");

        if (json.has("users") && !json.isNull("users")) {
            this.users = User.cast(json.optJSONObject("users"));
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", this.count);
        // A null users makes put drop the key instead of writing JSON null.
        if (users == null) {
            json.put("users", this.users);
        } else {
            json.put("users", this.users.toJSON());
        }
        return json;
    }
}
