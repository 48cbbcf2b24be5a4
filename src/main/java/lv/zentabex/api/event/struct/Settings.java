/*
 * Holds an event's settings, mostly user lists and staff lists, and converts them to and from JSON
 * under the same keys. init checks _t against 3484 before it reads anything, so the JSON
 * constructors set _T first. toJSON starts from the parent's output and adds every field back.
 */
package lv.zentabex.api.event.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

    public List<User> admins = new ArrayList<>();
    public List<User> blocked = new ArrayList<>();
    public Integer creatorUid;
    public String description;
    public Integer minAge;
    public List<Staff> organizers = new ArrayList<>();
    public List<Staff> participants = new ArrayList<>();
    public List<Staff> sponsors = new ArrayList<>();
    /**
     * When true, init skips the _t comparison. The one-argument constructor leaves it false.
     */
    public boolean noCheck = false;

    public Settings() {
        super();
        this._T = 3484;
        _CL = "Event__Settings";
    }

    /**
     * noCheck must be set before init runs, because init reads it.
     */
    public Settings(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 3484;
        _CL = "Event__Settings";
        this.noCheck = noCheck;
        init(obj);
    }

    public Settings(JSONObject obj) throws Exception {
        this._T = 3484;
        _CL = "Event__Settings";
        init(obj);
    }

    /**
     * Returns null for a null object, a missing _t, or any _t other than 3484. Otherwise it builds
     * a Settings, which can still throw while reading nested data.
     */
    public static Settings cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 3484) {
                return new Settings(obj);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        // A missing _t passes. Only a present, different value throws, and the message shows the
        // expected 3484 rather than the value received.
        if (!noCheck) {
            if (obj.has("_t") && obj.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Entries are appended to the existing lists, so calling init twice on the same object
        // doubles every list. Each element is passed through User.cast.
        if (obj.has("admins") && !obj.isNull("admins")) {
            JSONArray arr = obj.optJSONArray("admins");
            for (int i = 0; i < arr.length(); i++)
                admins.add(User.cast(arr.optJSONObject(i)));
        }
        if (obj.has("blocked") && !obj.isNull("blocked")) {
            JSONArray arr = obj.optJSONArray("blocked");
            for (int i = 0; i < arr.length(); i++)
                blocked.add(User.cast(arr.optJSONObject(i)));
        }
        // optInt gives 0 when the key is missing or not a number. So after init, creatorUid and
        // minAge are never null, unlike after the no-argument constructor.
        creatorUid = obj.optInt("creatorUid");
        if (obj.has("description") && !obj.isNull("description"))
            description = obj.optString("description", null);
        minAge = obj.optInt("minAge");
        // A staff element that is not an object gives null from optJSONObject. The Staff
        // constructor returns early on that null, which leaves an entry with only its defaults.
        if (obj.has("organizers") && !obj.isNull("organizers")) {
            JSONArray arr = obj.optJSONArray("organizers");
            for (int i = 0; i < arr.length(); i++)
                organizers.add(new Staff(arr.optJSONObject(i)));
        }
        if (obj.has("participants") && !obj.isNull("participants")) {
            JSONArray arr = obj.optJSONArray("participants");
            for (int i = 0; i < arr.length(); i++)
                participants.add(new Staff(arr.optJSONObject(i)));
        }
        if (obj.has("sponsors") && !obj.isNull("sponsors")) {
            JSONArray arr = obj.optJSONArray("sponsors");
            for (int i = 0; i < arr.length(); i++)
                sponsors.add(new Staff(arr.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Lists are always written as arrays, empty when nothing was read, so these keys are
        // present even for a new Settings.
        JSONArray adminsArr = new JSONArray();
        for (User i : admins)
            adminsArr.put(i.toJSON());
        json.put("admins", adminsArr);
        JSONArray blockedArr = new JSONArray();
        for (User i : blocked)
            blockedArr.put(i.toJSON());
        json.put("blocked", blockedArr);
        // put with null removes the key. On a Settings made by the no-argument constructor,
        // creatorUid, description and minAge are therefore left out.
        json.put("creatorUid", creatorUid);
        json.put("description", description);
        json.put("minAge", minAge);
        JSONArray organizersArr = new JSONArray();
        for (Staff i : organizers)
            organizersArr.put(i.toJSON());
        json.put("organizers", organizersArr);
        JSONArray participantsArr = new JSONArray();
        for (Staff i : participants)
            participantsArr.put(i.toJSON());
        json.put("participants", participantsArr);
        JSONArray sponsorsArr = new JSONArray();
        for (Staff i : sponsors)
            sponsorsArr.put(i.toJSON());
        json.put("sponsors", sponsorsArr);
        return json;
    }
}
