/*
 * Represents one entry of type 5463 holding a numeric type, an unseen flag and an optional nested
 * user. VoteList builds these from its "items" array. init checks the tag unless noCheck is set,
 * then copies the fields. toJSON serializes the nested user through its own toJSON.
 */
package lv.zentabex.api.d.radibinas.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {

    /**
     * #type
     * Value may be null
     */
    public Integer type;

    /**
     * #unseen
     * Value may be null
     */
    public Boolean unseen;

    /**
     * #user
     * Value may be null
     * @see UserDefault
     */
    public UserDefault user;

    public boolean noCheck = false;

    public VoteItem(){
        _T = 5463;
        _CL = "D\\Radibinas__VoteItem";
    }

    public VoteItem(JSONObject data, boolean noCheck) throws Exception {
        _T = 5463;
        _CL = "D\\Radibinas__VoteItem";
        // Must precede init, since init reads the flag for the tag check.
        this.noCheck = noCheck;
        init(data);
    }

    public VoteItem(JSONObject data) throws Exception {
        _T = 5463;
        _CL = "D\\Radibinas__VoteItem";
        init(data);
    }

    /**
     * Yields null for untagged, mismatched or null input rather than throwing.
     */
    public static VoteItem cast(JSONObject data) throws Exception {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 5463) return null;
            return new VoteItem(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) {
            return;
        }

        if (!noCheck) {
            // For example, an entry carrying "_t": 5464 throws here unless noCheck is true.
            if (((data.has("_t")) && (data.optInt("_t") != _T))) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }

        // A missing "type" becomes 0, whereas unseen stays null when absent.
        type = data.optInt("type");
        unseen = (data.isNull("unseen") ? null : data.optBoolean("unseen"));
        // user is left untouched when the key is missing or null, so a fresh item keeps null
        // there.
        if (data.has("user") && !data.isNull("user")) {
            user = new UserDefault(data.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("type", type);
        data.put("unseen", unseen);
        // A null user makes put remove the key. A set user is nested as its own JSON object.
        if (user == null) data.put("user", user);
        else data.put("user", user.toJSON());
        return data;
    }
}
