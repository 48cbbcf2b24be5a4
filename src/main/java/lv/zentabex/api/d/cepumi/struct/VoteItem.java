/*
 * Holds one list entry: id, type, an unseen flag and an optional user. ItemList builds one entry
 * per element of its "items" array through the checking constructor, so a wrong "_t" inside any
 * element makes the whole ItemList init throw. toJSON writes the fields back and omits "user" when
 * it is null.
 */
package lv.zentabex.api.d.cepumi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {

    public Integer id;
    public boolean noCheck = false;
    public Integer type;
    public Boolean unseen;
    public User user;

    public VoteItem() {
        _T = 5438;
        _CL = "D\\Cepumi__VoteItem";
    }

    public VoteItem(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5438;
        _CL = "D\\Cepumi__VoteItem";
        this.noCheck = noCheck;
        init(json);
    }

    public VoteItem(JSONObject json) throws Exception {
        super();
        noCheck = false;
        _T = 5438;
        _CL = "D\\Cepumi__VoteItem";
        init(json);
    }

    /**
     * Returns null unless json is non-null and its "_t" equals 5438.
     */
    public static VoteItem cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {

            if (json.optInt("_t") != 5438) {

                return null;
            }
            return new VoteItem(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + ("; Check your API SDK version!!!"));
        }
        // id and type fall back to 0 when absent, while unseen stays null for a missing or
        // JSON-null key.
        id = json.optInt("id");
        type = json.optInt("type");
        unseen = json.isNull("unseen") ? null : json.optBoolean("unseen");
        if (json.has("user") && !json.isNull("user")) {
            // User.cast is used here instead of a constructor, so user holds whatever cast returns
            // for that object.
            user = User.cast(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        json.put("type", type);
        json.put("unseen", unseen);
        // A null user makes put remove the "user" key; otherwise the nested object comes from
        // user.toJSON().
        if (user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        return json;
    }
}
