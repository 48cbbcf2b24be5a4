/*
 * VoteItem pairs an integer type with a nested User under type tag 2704. GetInboxRe and
 * GetOutboxRe build their item lists from it. init reads both fields, toJSON writes them back with
 * the tag, and cast returns null unless "_t" equals 2704.
 */
package lv.zentabex.api.d.pikosanas.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {
    public VoteItem() {
        super._T = 2704;
        super._CL = "D\\Pikosanas__VoteItem";
    }

    public VoteItem(JSONObject jsonObject, boolean noCheck) throws Exception {
        super._T = 2704;
        super._CL = "D\\Pikosanas__VoteItem";

        this.noCheck = noCheck;
        init(jsonObject);
    }

    public VoteItem(JSONObject jsonObject) throws Exception {
        super._T = 2704;
        super._CL = "D\\Pikosanas__VoteItem";

        init(jsonObject);
    }

    public static VoteItem cast(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return null;
        if (jsonObject.has("_t")) {
            int _t = jsonObject.optInt("_t");
            if (_t == 2704)
                return new VoteItem(jsonObject);
            else
                return null;
        } else {
            return null;
        }
    }

    public boolean noCheck = false;
    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;

        // The list parsers use the one-argument constructor, so this check is always active for
        // their elements and a mismatched "_t" throws.
        if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // type becomes 0 when missing or non-numeric.
        type = jsonObject.optInt("type");

        // The nested user is set only for a non-null value, using whatever User.cast returns.
        if (jsonObject.has("user") && !jsonObject.isNull("user")) {
            user = User.cast(jsonObject.optJSONObject("user"));
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);

        jo.put("type", type);

        // A null user removes the key; otherwise the user's own JSON is nested.
        if (user == null)
            jo.put("user", this.user);
        else
            jo.put("user", this.user.toJSON());

        return jo;
    }

    public Integer type;
    public User user;
}
