/*
 * Maps one vote entry tagged 5060 (a type number, an unseen flag and a user) to and from JSON.
 * VoteList builds one of these from each element of its votes array. toJSON nests the user's own
 * JSON when one is set.
 */
package lv.zentabex.api.d.bites.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {

    public Integer type;
    public Boolean unseen;
    public UserDefault user;

    public boolean noCheck = false;

    public VoteItem() {
        super();
        _T = 5060;
        _CL = "D\\Bites__VoteItem";
    }

    public VoteItem(JSONObject data, boolean noCheck) throws Exception {
        super();
        _T = 5060;
        _CL = "D\\Bites__VoteItem";
        this.noCheck = noCheck;
        init(data);
    }

    public VoteItem(JSONObject data) throws Exception {
        super();
        _T = 5060;
        _CL = "D\\Bites__VoteItem";
        init(data);
    }

    public static VoteItem cast(JSONObject data) throws Exception {
        VoteItem sst = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 5060)
                sst = new VoteItem(data);
            else
                return null;
        }
        return sst;
    }

    public void init(JSONObject data) throws Exception {
        if (data != null) {
            // The tag check is skipped when "_t" is absent, so untagged entries decode normally. A
            // different tag throws unless noCheck was set first.
            if (!noCheck && data.has("_t") && data.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // type becomes 0 when missing; unseen stays null for a missing or JSON-null key.
            type = data.optInt("type");
            unseen = data.isNull("unseen") ? null : data.optBoolean("unseen");

            // user is set only for a present, non-null object. A null user is later dropped from
            // toJSON output because put removes null-valued keys.
            if (data.has("user") && !data.isNull("user"))
                user = new UserDefault(data.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("type", type);
        json.put("unseen", unseen);
        if (user == null)
            json.put("user", user);
        else
            json.put("user", user.toJSON());

        return json;
    }
}
