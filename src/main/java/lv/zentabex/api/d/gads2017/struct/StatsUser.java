/*
 * A user paired with a count, used as the value type in CountStats.users. init reads cnt with
 * optInt and the user through User.cast, and toJSON writes both back.
 */
package lv.zentabex.api.d.gads2017.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsUser extends ApiStruct {

    public boolean noCheck = false;
    public Integer cnt;
    public User user;

    public StatsUser() {
        _T = 3675;
        _CL = "D\\Gads2017__StatsUser";
    }

    public StatsUser(JSONObject data, boolean noCheck) throws Exception {
        _T = 3675;
        _CL = "D\\Gads2017__StatsUser";
        this.noCheck = noCheck;
        this.init(data);
    }

    public StatsUser(JSONObject data) throws Exception {
        _T = 3675;
        _CL = "D\\Gads2017__StatsUser";
        this.init(data);
    }

    public static StatsUser cast(JSONObject data) throws Exception {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 3675) {
                return new StatsUser(data);
            }
        }
        return null;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!this.noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // cnt becomes 0 when it is missing or not numeric.
        this.cnt = data.optInt("cnt");
        if (data.has("user") && !data.isNull("user")) {
            // user stays null when the key is absent or JSON null; otherwise User.cast decides the
            // value.
            this.user = User.cast(data.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cnt", cnt);
        // Splitting on null avoids calling toJSON on null; put with a null user removes the key,
        // so the output leaves user out.
        if (this.user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        return json;
    }


}
