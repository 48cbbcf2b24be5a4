/*
 * Holds one group of activity window settings: its caption, description, icon, id, the hidden and
 * canExpand flags, a type string and the SettingsActivity entries from its items array. Settings
 * builds each group from its groups array. init reads the keys with the same missing-or-null rules
 * as the other structs here, and toJSON writes them back with items as a nested array.
 */
package lv.zentabex.api.profile.activities.struct;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsGroup extends ApiStruct {
    /**
     * Tipa konstantes
     */
    @StringDef({
            TYPE_PROFILE,
            TYPE_APPLICATIONS,
            TYPE_EVENTS,
            TYPE_BIZ,
            TYPE_BIZ_APPS,
            TYPE_ALABAMA,
            TYPE_CAMPAIGNS,
            TYPE_USER_POSTS,
            TYPE_GROUPS,
            TYPE_SAY,
            TYPE_RATE,
            TYPE_MUSIC,
            TYPE_GAMES,
            TYPE_ZIP,
            TYPE_GALLERY,
            TYPE_OTHER
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static final String TYPE_PROFILE = "profile";
    public static final String TYPE_APPLICATIONS = "applications";
    public static final String TYPE_EVENTS = "events";
    public static final String TYPE_BIZ = "biz";
    public static final String TYPE_BIZ_APPS = "biz_apps";
    public static final String TYPE_ALABAMA = "alabama";
    public static final String TYPE_CAMPAIGNS = "campaigns";
    public static final String TYPE_USER_POSTS = "user_posts";
    public static final String TYPE_GROUPS = "groups";
    public static final String TYPE_SAY = "say";
    public static final String TYPE_RATE = "rate";
    public static final String TYPE_MUSIC = "music";
    public static final String TYPE_GAMES = "games";
    public static final String TYPE_ZIP = "zip";
    public static final String TYPE_GALLERY = "gallery";
    public static final String TYPE_OTHER = "other";

    /**
     * true - grupu var izvērst, false - grupu nevar izvērst
     */
    public Boolean canExpand;
    public String caption;
    public String description;

    /**
     * true - grupa ir paslēpta
     */
    public Boolean hidden;
    public String icon;
    public Integer id;
    public List<SettingsActivity> items;

    /**
     * Grupas tips
     */
    @SettingsGroup.Type
    public String type;
    /**
     * Set only by the two-argument constructor. When true, init accepts any _t.
     */
    public boolean noCheck = false;

    public SettingsGroup() {
        items = new ArrayList<>();
        _T = 2899;
        _CL = "Profile\\Activities__SettingsGroup";
    }

    public SettingsGroup(JSONObject json, boolean noCheck) throws Exception {
        items = new ArrayList<>();
        _T = 2899;
        _CL = "Profile\\Activities__SettingsGroup";

        this.noCheck = noCheck;
        init(json);
    }

    public SettingsGroup(JSONObject json) throws Exception {
        items = new ArrayList<>();
        _T = 2899;
        _CL = "Profile\\Activities__SettingsGroup";

        init(json);
    }

    /**
     * Returns a group only when _t equals 2899. A null object, a missing _t or another value gives
     * null rather than an exception, though parsing nested items can still throw.
     */
    public static SettingsGroup cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 2899) {
                return new SettingsGroup(json);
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

        // A missing _t is accepted. On a mismatch the constructor throws, so no partly filled
        // group is returned.
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        //bool
        this.canExpand = json.isNull("canExpand") ? null : json.optBoolean("canExpand");

        if (!json.has("caption") || json.isNull("caption")) {
        } else {
            //string
            this.caption = json.optString("caption", null);
        }

        if (!json.has("description") || json.isNull("description")) {
        } else {
            //string
            this.description = json.optString("description", null);
        }

        //bool
        this.hidden = json.isNull("hidden") ? null : json.optBoolean("hidden");

        if (!json.has("icon") || json.isNull("icon")) {
        } else {
            //string
            this.icon = json.optString("icon", null);
        }

        //int
        this.id = json.optInt("id");

        if (!json.has("items") || json.isNull("items")) { } else {
            JSONArray jsonArray = json.optJSONArray("items");
            // Each item goes through the checking constructor, so noCheck on the group does not
            // reach its activities. A non-object entry, which optJSONObject returns as null, adds
            // an activity with only default fields, and a second init call appends duplicates.
            for (int i = 0; i < jsonArray.length(); ++i) {
                //object
                this.items.add(new SettingsActivity(jsonArray.optJSONObject(i)));
            }
        }

        if (!json.has("type") || json.isNull("type")) {
        } else {
            //string
            this.type = json.optString("type", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // Null fields are dropped by put, but items is always written, as an empty array when the
        // list has nothing in it.
        json.put("canExpand", canExpand);
        json.put("caption", caption);
        json.put("description", description);
        json.put("hidden", hidden);
        json.put("icon", icon);
        json.put("id", id);

        JSONArray itemsJson = new JSONArray();
        for (SettingsActivity obj : items) {
            itemsJson.put(obj.toJSON());
        }
        json.put("items", itemsJson);

        json.put("type", type);

        return json;
    }
}
