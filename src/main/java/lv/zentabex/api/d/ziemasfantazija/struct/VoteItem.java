/*
 * Maps a JSON object tagged with type id 1153 to id, responded, typeText and a User, and back
 * again through toJSON. Constructors set the tag and class name, then init validates the tag
 * unless noCheck is true; cast returns null rather than throwing when the tag is absent or
 * different.
 */
package lv.zentabex.api.d.ziemasfantazija.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VoteItem structure
 * @var responded: flag
 */
public class VoteItem extends ApiStruct {
    public boolean noCheck = false;

    public Integer id;
    public Boolean responded;
    public String typeText;
    public User user;

    public VoteItem() {
        super._T = 1153;
        super._CL = "D\\Ziemasfantazija__VoteItem";
    }

    /**
     * Object constructor with optional type check
     * @param obj json object
     * @param noCheck - disable type check
     * @throws Exception
     */
    public VoteItem(JSONObject obj, boolean noCheck) throws Exception {
        super._T = 1153;
        super._CL = "D\\Ziemasfantazija__VoteItem";
        // Set before init so the tag check is skipped during this parse.
        this.noCheck = noCheck;
        init(obj);
    }

    public VoteItem(JSONObject obj) throws Exception {
        super._T = 1153;
        super._CL = "D\\Ziemasfantazija__VoteItem";
        init(obj);
    }

    /**
     * Cast object to current class or subclass
     * @param obj - json object
     * @return current class object or null if object type id not same
     * @throws Exception
     */
    public static VoteItem cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }
        else if (!obj.has("_t")) {
            return null;
        }
        if (obj.optInt("_t") != 1153) {
            return null;
        }
        return new VoteItem(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        if (!noCheck) {
            if (obj.has("_t") && obj.optInt("_t") != super._T) {
                throw new Exception("Undefined type "+ super._T+"; Check your API SDK version!!!");
            }
        }
        // optInt yields 0 for a missing or non-numeric id, so id is never null after parsing a
        // non-null object.
        id = obj.optInt("id");
        responded = obj.isNull("responded") ? null : obj.optBoolean("responded");
        // typeText and user are assigned only when present and non-null, so earlier values survive
        // otherwise.
        if (obj.has("typeText") && !obj.isNull("typeText"))
            typeText = obj.optString("typeText", null);
        if (obj.has("user") && !obj.isNull("user"))
            user = User.cast(obj.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", super._T);
        data.put("id", id);
        data.put("responded", responded);
        data.put("typeText", typeText);
        // A null user is put as null, which removes the key from the output.
        if (user == null) {
            data.put("user", user);
        } else {
            data.put("user", user.toJSON());
        }
        return data;
    }

}
