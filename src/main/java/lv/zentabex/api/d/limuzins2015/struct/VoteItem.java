/*
 * Holds one vote entry, made of a numeric type and an optional User, and converts it to and from
 * org.json objects. Every constructor stamps the type id 506, which both init and cast compare
 * against the "_t" key.
 */
package lv.zentabex.api.d.limuzins2015.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {

    public VoteItem() {
        super();
        this._T = 506;
        this._CL = "D\\Limuzins2015__VoteItem";
    }

    /**
     * Passing noCheck as true lets init accept JSON whose "_t" names another type; the flag is
     * assigned before init runs so that the check already sees it.
     */
    public VoteItem(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 506;
        this._CL = "D\\Limuzins2015__VoteItem";
        this.noCheck = noCheck;
        init(json);
    }

    public VoteItem(JSONObject json) throws Exception {
        super();
        this._T = 506;
        this._CL = "D\\Limuzins2015__VoteItem";
        init(json);
    }

    /**
     * Returns null when json is null, has no "_t", or carries a "_t" other than 506. Because the
     * id is checked here first, the constructor's own type check cannot throw for input that
     * reaches it.
     */
    public static VoteItem cast(JSONObject json) throws Exception {
        VoteItem struct = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 506) {
                struct = new VoteItem(json);
            }
        } else {
            return null;
        }
        return struct;
    }

    public void init(JSONObject json) throws Exception {
        if (json != null) {
            // A mismatch is only an error when "_t" is present; JSON without "_t" is parsed as a
            // VoteItem without complaint.
            if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
            // optInt yields 0 when "type" is missing or not numeric, so after init with non-null
            // JSON type is never null.
            this.type = json.optInt("type");
            if (json.has("user") && !json.isNull("user")) {
                this.user = User.cast(json.optJSONObject("user"));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("type", this.type);
        // org.json drops a key whose value is null, so a missing user is left out of the output
        // rather than written as null.
        if (this.user == null) {
            json.put("user", this.user);
        } else {
            json.put("user", this.user.toJSON());
        }
        return json;
    }

    // When set, init() skips the "_t" type check
    public boolean noCheck = false;

    public Integer type;
    public User user;

}
