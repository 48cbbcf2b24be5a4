package lv.zentabex.api.users.struct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * User type 42 struct
 */
public class UserEvent extends User {

    public Integer attendeesCount;                      // integer (optional)	Count of event attendees
    public Integer attendeesFriendsCount;               // integer (optional)	Count of your friends who are attending
    /**
     * Preview lists start empty and init appends to them. Calling init twice on one instance adds
     * the entries again. toJSON always writes the lists, as [] when empty.
     */
    public List<User> attendeesPreview = new ArrayList<>();  // list of User (optional)	list with attendees previews
    public Integer interestedCount;                     // integer (optional)	Count of intereseted people
    public Integer interestedFriendsCount;              // integer (optional)	Count of your friends who are interested in the event
    public List<User> interestedPreview = new ArrayList<>(); // list of User (optional)	list with interested users previews
    public Boolean isAttending;                         // boolean (optional)	true - user is attending event, false - user is not attending event
    public Integer membersFriendsCount;                 // integer (optional)	Count of friend members

    /**
     * Hides User's field of the same name. super.noCheck below sets the base one, and this one
     * governs only the check in this class's init.
     */
    public boolean noCheck = false;

    /**
     * Create new empty UserEvent struct instance
     */
    public UserEvent() {
        super();
        _T = 42;
        _CL = "Users__UserEvent";
    }

    /**
     * Create new UserEvent struct instance with data from JSONObject<br>
     * with optional type checking
     *
     * @param json    JSONObject with data
     * @param noCheck true to skip type checking
     * @throws Exception when the JSON does not contain UserEvent struct
     */
    public UserEvent(JSONObject json, boolean noCheck) throws Exception {
        super();
        // The JSON carries this subtype's _t, so the base class's own check is switched off before
        // its init reads the shared fields.
        super.noCheck = true;
        super.init(json);
        // Set before init(json), so the check there compares against 42 and not the base type.
        _T = 42;
        _CL = "Users__UserEvent";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Create new UserEvent struct instance with data from JSONObject<br>
     * with type checking
     *
     * @param json JSONObject with data
     * @throws Exception when the JSON does not contain UserEvent struct<br>
     *                   or if it is something else
     */
    public UserEvent(JSONObject json) throws Exception {
        super();
        super.noCheck = true;
        super.init(json);
        _T = 42;
        _CL = "Users__UserEvent";
        init(json);
    }

    /**
     * Create new UserEvent struct instance from JSONObject
     *
     * @param json JSONObject with data
     * @return created struct or null
     * @throws Exception
     */
    public static UserEvent cast(JSONObject json) throws Exception {
        UserEvent u = null;
        if (json == null || !json.has("_t")) return u;
        try {
            if (json.optInt("_t") != 42) return u;
            u = new UserEvent(json);
        } catch (Exception ae) {
            throw ae;
        }
        return u;
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // optInt gives 0 for a missing count, so these counts are never null after parsing.
        this.attendeesCount = json.optInt("attendeesCount");

        this.attendeesFriendsCount = json.optInt("attendeesFriendsCount");

        if (json.has("attendeesPreview") && !json.isNull("attendeesPreview")) {
            JSONArray array = json.optJSONArray("attendeesPreview");
            // An element that is not an object reaches User.cast as null, since optJSONObject
            // returns null for it.
            for (int i = 0; i < array.length(); i++) {
                this.attendeesPreview.add(User.cast(array.optJSONObject(i)));
            }
        }

        this.interestedCount = json.optInt("interestedCount");

        this.interestedFriendsCount = json.optInt("interestedFriendsCount");

        if (json.has("interestedPreview") && !json.isNull("interestedPreview")) {
            JSONArray array = json.optJSONArray("interestedPreview");
            for (int i = 0; i < array.length(); i++) {
                this.interestedPreview.add(User.cast(array.optJSONObject(i)));
            }
        }

        // isNull is also true for a missing key. An absent flag therefore stays null, while an
        // explicit false stays false.
        this.isAttending = (json.isNull("isAttending")) ? null : json.optBoolean("isAttending");

        this.membersFriendsCount = json.optInt("membersFriendsCount");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("attendeesCount", attendeesCount);

        json.put("attendeesFriendsCount", attendeesFriendsCount);

        JSONArray array = new JSONArray();
        for (User user : attendeesPreview) {
            array.put(user.toJSON());
        }
        json.put("attendeesPreview", array);

        json.put("interestedCount", interestedCount);

        json.put("interestedFriendsCount", interestedFriendsCount);

        array = new JSONArray();
        for (User user : interestedPreview) {
            array.put(user.toJSON());
        }
        json.put("interestedPreview", array);

        // A null isAttending removes the key from the output rather than writing JSON null.
        json.put("isAttending", isAttending);

        json.put("membersFriendsCount", membersFriendsCount);

        return json;
    }
}
