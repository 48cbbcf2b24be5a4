/*
 * Holds one leaderboard row of type 3599: a place, a score and an optional User. init reads the
 * two numbers with optInt, which gives 0 when absent, and hands the nested user object to
 * User.cast. toJSON mirrors those keys and nests the user's own JSON.
 */
package lv.zentabex.api.d.kirbis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {

    public Integer place;
    public Integer score;
    public User user;

    // When set, the "_t" type id of the input is not verified
    public boolean noCheck = false;

    public TopItem() {
        _T = 3599;
        _CL = "D\\Kirbis__TopItem";
    }

    public TopItem(JSONObject r, boolean noCheck) throws Exception {
        _T = 3599;
        _CL = "D\\Kirbis__TopItem";
        this.noCheck = noCheck;
        init(r);
    }

    public TopItem(JSONObject r) throws Exception {
        _T = 3599;
        _CL = "D\\Kirbis__TopItem";
        init(r);
    }

    public static TopItem cast(JSONObject ret) throws Exception {
        TopItem result = null;

        // Only input carrying a "_t" equal to 3599 becomes a TopItem; null input, input without
        // "_t" or any other id gives null.
        if (ret != null && ret.has("_t")) {
            if (ret.optInt("_t") != 3599) {
                return null;
            }
            result = new TopItem(ret);
        }

        return result;
    }

    public void init(JSONObject r) throws Exception {
        if (r == null) return;

        if (!noCheck && r.has("_t") && r.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        place = r.optInt("place");
        score = r.optInt("score");
        // The user is assigned only when the key holds a non-null value; otherwise any user
        // already set on this object is left as it was.
        if (r.has("user") && !r.isNull("user")) {
            user = User.cast(r.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("place",place);
        json.put("score",score);
        // A null user goes through put with a null value, which org.json treats as removing the
        // key, so "user" is absent rather than null in the output.
        if (user == null) json.put("user",user);
        else json.put("user",user.toJSON());

        return json;
    }

}
