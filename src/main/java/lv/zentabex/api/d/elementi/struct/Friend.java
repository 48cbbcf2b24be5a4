/*
 * Converts a friend record, made of two integers and a nested user, to and from JSON; init checks
 * the "_t" code before reading the keys, and toJSON writes them back.
 */
package lv.zentabex.api.d.elementi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Friend extends ApiStruct {
    public Integer availableAt;

    public Integer pid;

    public User user;

    public boolean noCheck = false;

    public Friend() {
        _T = 5000;
        _CL = "D\\Elementi__Friend";
    }

    public Friend(JSONObject jo, boolean noCheck) throws Exception {
        _T = 5000;
        _CL = "D\\Elementi__Friend";
        this.noCheck = noCheck;
        init(jo);
    }

    public Friend(JSONObject jo) throws Exception {
        _T = 5000;
        _CL = "D\\Elementi__Friend";
        init(jo);
    }

    /**
     * Returns null for a null object, a missing "_t" or a different code.
     */
    public static Friend cast(JSONObject jo) throws Exception {
        Friend f = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") == 5000) {
                f = new Friend(jo);
            } else {
                return null;
            }
        }
        return f;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo != null) {
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // availableAt and pid fall back to 0 when absent. user is assigned through User.cast
            // only for a present, non-null key and otherwise keeps its previous value.
            this.availableAt = jo.optInt("availableAt");
            this.pid = jo.optInt("pid");
            if (jo.has("user") && !jo.isNull("user")) {
                this.user = User.cast(jo.optJSONObject("user"));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        jo.put("availableAt", this.availableAt);
        jo.put("pid", this.pid);
        // A null user is omitted from the output, since put with a null value removes the key.
        if (this.user == null) {
            jo.put("user", this.user);
        } else {
            jo.put("user", this.user.toJSON());
        }

        return jo;
    }

}
