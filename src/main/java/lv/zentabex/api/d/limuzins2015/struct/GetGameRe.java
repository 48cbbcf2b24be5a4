/*
 * Holds the game state returned by both GetGame and Vote and moves it to and from JSON. init reads
 * each known key, appending list entries, passing friends through User.cast, wrapping targets in
 * Targets and copying scalars; toJSON writes the same keys back with the type code. The static
 * cast returns null unless the object is tagged 496.
 */
package lv.zentabex.api.d.limuzins2015.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGameRe extends ApiStruct {
    {
        _T = 496;
        _CL = "D\\Limuzins2015__GetGameRe";
    }

    public boolean noCheck = false;

    public GetGameRe() {
    }

    public GetGameRe(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public GetGameRe(JSONObject data) throws Exception {
        init(data);
    }

    public static GetGameRe cast(JSONObject data) throws Exception {
        // Unlike the constructors, an object with no _t key is rejected here: it yields null
        // rather than a parsed instance.
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 496) return null;
        return new GetGameRe(data);
    }

    public List<Boolean> cast = new ArrayList<Boolean>();
    public List<User> friends = new ArrayList<User>();
    public Targets targets;
    public Boolean ticketBingo;
    public Integer tickets;
    public Integer type;
    public String typeDesc;
    public Integer typeSex;
    public String typeTitle;

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        // Runs after the instance initializer has set _T, so the check compares against this
        // class's code; an object without any _t passes unchecked.
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (data.has("cast") && !data.isNull("cast")) {
            JSONArray objects = data.optJSONArray("cast");

            // Null entries stay null and other non-boolean values become false through optBoolean,
            // so [true, null, 5] yields [true, null, false]. Entries are appended, so a second
            // init call adds to the existing list.
            for (int i = 0; i < objects.length(); i++)
                this.cast.add(objects.isNull(i) ? null : objects.optBoolean(i));

        }
        if (data.has("friends") && !data.isNull("friends")) {
            JSONArray objects = data.optJSONArray("friends");

            for (int i = 0; i < objects.length(); i++)
                this.friends.add(User.cast(objects.optJSONObject(i)));

        }
        // A non-object value makes optJSONObject return null, which Targets.init ignores, leaving
        // an empty Targets. The nested type check runs whatever noCheck is set to here.
        if (data.has("targets") && !data.isNull("targets")) this.targets = new Targets(data.optJSONObject("targets"));
        this.ticketBingo = data.isNull("ticketBingo") ? null : data.optBoolean("ticketBingo");
        // optInt yields 0 for a missing or non-numeric key, so tickets, type and typeSex are never
        // null after init.
        this.tickets = data.optInt("tickets");
        this.type = data.optInt("type");
        if (data.has("typeDesc") && !data.isNull("typeDesc"))
            this.typeDesc = data.optString("typeDesc", null);
        this.typeSex = data.optInt("typeSex");
        if (data.has("typeTitle") && !data.isNull("typeTitle"))
            this.typeTitle = data.optString("typeTitle", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        JSONArray arrayOfcast = new JSONArray();

        for (Boolean value : this.cast)
            arrayOfcast.put(value);

        data.put("cast", arrayOfcast);

        JSONArray arrayOffriends = new JSONArray();

        for (User value : this.friends)
            arrayOffriends.put(value.toJSON());

        data.put("friends", arrayOffriends);
        if (this.targets == null) {
            data.put("targets", this.targets);
        } else data.put("targets", this.targets.toJSON());

        data.put("ticketBingo", this.ticketBingo);
        data.put("tickets", this.tickets);
        data.put("type", this.type);
        data.put("typeDesc", this.typeDesc);
        data.put("typeSex", this.typeSex);
        data.put("typeTitle", this.typeTitle);

        return data;
    }
}
