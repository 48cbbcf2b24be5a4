/*
 * Maps one JSON entry to fields and back. init reads each key when present and rejects a
 * mismatched "_t". A "grouped" entry becomes a nested Events, which again holds Event objects, so
 * the structure can nest to any depth the JSON does. toJSON writes every field back, calling
 * toJSON on the nested grouped, section and user values. cast is the lenient entry point: it
 * returns null instead of throwing when "_t" is absent or different.
 */
package lv.zentabex.api.profilenews.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Event  extends ApiStruct {
    /*
     * ATTRIBUTES
     */
    public Events grouped;
    public String icon;
    public Integer id;
    public EventSection section;
    public Boolean seen;
    public String target;
    public String text;
    public Integer ts;
    public Integer type;
    public Integer uid;
    public String url;
    public User user;

    /**
     * When true, init skips the "_t" comparison. It applies only to this object: nested Events and
     * EventSection are always built with their one-argument constructors, so they keep their own
     * checks.
     */
    public boolean noCheck = false;

    /*
     * CONSTRUCTORS
     */
    public Event() {
        _T = 763;
        _CL = "Profilenews__Event";
    }

    public Event(JSONObject json, boolean noCheck) throws Exception {
        // Must be set before init runs, because init reads it. The field initializer has already
        // set false by this point, so the order inside the constructor is what makes the flag take
        // effect.
        this.noCheck = noCheck;
        _T = 763;
        _CL = "Profilenews__Event";
        init(json);
    }

    public Event(JSONObject json) throws Exception {
        _T = 763;
        _CL = "Profilenews__Event";
        init(json);
    }

    /*
     * CAST
     */
    public static Event cast(JSONObject json) throws Exception {
        Event obj = null;
        // JSON that is null or lacks "_t" yields null rather than an empty Event.
        if(json != null && json.has("_t")) {
            // Checking "_t" here means the constructor below never hits the exception in init; a
            // mismatch returns null instead of throwing.
            if (json.optInt("_t") != 763) {
                return null;
            }
            obj = new Event(json);
        }
        return obj;
    }

    /*
     * INITS
     */
    public void init(JSONObject json) throws Exception {
        // A null argument leaves every field untouched. Otherwise id, ts, type and uid come from
        // optInt, so a missing key gives 0, not null. seen is null when its key is missing or JSON
        // null.
        if(json != null) {
            // The check runs only when "_t" is present, so JSON without it is accepted. The
            // message names this object's own _T, not the value received.
            if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            /*
             * GROUPED
             */
            if(json.has("grouped") && !json.isNull("grouped")) {
                // optJSONObject returns null for a value that is not an object; Events then skips
                // init and grouped ends up as an empty Events.
                grouped = new Events(json.optJSONObject("grouped"));
            }

            /*
             * ICON
             */
            if(json.has("icon") && !json.isNull("icon")) {
                icon = json.optString("icon", null);
            }

            /*
             * ID
             */
            id = json.optInt("id");

            /*
             * SECTION
             */
            if(json.has("section") && !json.isNull("section")) {
                // As with grouped, a non-object value gives an EventSection with an empty data map
                // and a null name.
                section = new EventSection(json.optJSONObject("section"));
            }

            /*
             * SEEN
             */
            seen = json.isNull("seen") ? null : json.optBoolean("seen");

            /*
             * TARGET
             */
            if(json.has("target") && !json.isNull("target")) {
                target = json.optString("target", null);
            }

            /*
             * TEXT
             */
            if(json.has("text") && !json.isNull("text")) {
                text = json.optString("text", null);
            }

            /*
             * TS
             */
            ts = json.optInt("ts");

            /*
             * TYPE
             */
            type = json.optInt("type");

            /*
             * UID
             */
            uid = json.optInt("uid");

            /*
             * URL
             */
            if(json.has("url") && !json.isNull("url")) {
                url = json.optString("url", null);
            }

            /*
             * USER
             */
            if(json.has("user") && !json.isNull("user")) {
                // Goes through User.cast rather than a constructor, so user holds whatever that
                // method returns for this JSON.
                user = User.cast(json.optJSONObject("user"));
            }

        }
    }

    /*
     * JSON ENCODE
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        // Both branches are needed: put with null removes the key, while the other branch needs a
        // non-null object to call toJSON on.
        if(grouped == null) {
            json.put("grouped", grouped);
        } else {
            json.put("grouped", grouped.toJSON());
        }

        json.put("icon", icon);
        json.put("id", id);

        if(section == null) {
            json.put("section", section);
        } else {
            json.put("section", section.toJSON());
        }

        // Null seen, icon, target, text or url, and null ints left by a null init argument, all
        // vanish from the output for the same reason.
        json.put("seen", seen);
        json.put("target", target);
        json.put("text", text);
        json.put("ts", ts);
        json.put("type", type);
        json.put("uid", uid);
        json.put("url", url);

        // A null user is omitted from the output.
        if(user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }

        return json;
    }
}
