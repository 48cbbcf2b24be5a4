/*
 * Holds activity window settings parsed from a server object: an optional frHiddenFirstpage flag
 * and a list of SettingsGroup entries built one by one from the groups array. The JSON
 * constructors set _T before calling init, since init's type check compares the incoming _t with
 * it. toJSON writes the keys back, recursing into every group.
 */
package lv.zentabex.api.profile.activities.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
    @Nullable
    public Boolean frHiddenFirstpage;
    public boolean noCheck = false;
    public List<SettingsGroup> groups;

    public Settings() {
        groups = new ArrayList<>();
        _T = 2900;
        _CL = "Profile\\Activities__Settings";
    }

    public Settings(JSONObject json, boolean noCheck) throws Exception {
        groups = new ArrayList<>();
        _T = 2900;
        _CL = "Profile\\Activities__Settings";

        this.noCheck = noCheck;
        init(json);
    }

    public Settings(JSONObject json) throws Exception {
        groups = new ArrayList<>();
        _T = 2900;
        _CL = "Profile\\Activities__Settings";

        init(json);
    }

    /**
     * Returns null for a null object, a missing _t or any other _t value. Only 2900 reaches the
     * checking constructor.
     */
    public static Settings cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 2900) {
                return new Settings(json);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // A missing _t is accepted. A mismatch throws before any field is read, and the message
        // reports the expected number, not the one received.
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        //bool
        this.frHiddenFirstpage = json.isNull("frHiddenFirstpage") ? null : json.optBoolean("frHiddenFirstpage");

        if (!json.has("groups") || json.isNull("groups")) { } else {
            JSONArray jsonArray = json.optJSONArray("groups");
            // optJSONObject yields null for a non-object entry, and SettingsGroup's init returns
            // early on null, so such an entry still adds an empty group. Entries are appended, so
            // calling init twice duplicates them.
            for (int i = 0; i < jsonArray.length(); ++i) {
                //object
                this.groups.add(new SettingsGroup(jsonArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("frHiddenFirstpage", frHiddenFirstpage);

        JSONArray groupsJson = new JSONArray();
        for (SettingsGroup obj : groups) {
            groupsJson.put(obj.toJSON());
        }
        // groups is always written, as an empty array when there are none, while a null
        // frHiddenFirstpage drops its key.
        json.put("groups", groupsJson);

        return json;
    }
}
