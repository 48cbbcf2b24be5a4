/*
 * Maps highlight data of type 1502 between JSON and fields. init reads impression counts, a
 * highlighted flag, an optional externalStats string and a list of users. toJSON writes them back
 * with _t set to 1502. The same constructor, cast and noCheck rules apply as in the other structs
 * here.
 */
package lv.zentabex.api.say.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * model, type = 1502
 */
public class ItemHighlight extends ApiStruct {

    @Nullable
    public Integer currentImpressions;
    @Nullable
    public String externalStats;
    public Boolean highlighted;
    @Nullable
    public Integer totalImpressions;
    @Nullable
    public Integer usersCount;

    public boolean noCheck = false;

    public ItemHighlight() {
        super();
        _T = 1502;
        _CL = "Say__ItemHighlight";
    }

    public ItemHighlight(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 1502;
        _CL = "Say__ItemHighlight";
        this.noCheck = noCheck;
        init(json);
    }

    public ItemHighlight(JSONObject json) throws Exception {
        super();
        _T = 1502;
        _CL = "Say__ItemHighlight";
        init(json);
    }

    public static ItemHighlight cast(JSONObject json) throws Exception {
        ItemHighlight result = null;
        if (json != null && json.has("_t")) {
            result = (json.optInt("_t") == 1502) ?
                    new ItemHighlight(json) :
                    null;
        }
        return result;
    }

    public void init(JSONObject json) throws Exception {
        if (json != null) {
            if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // The Integer counts become null only when missing or JSON null; a non-numeric value
            // reads as 0.
            currentImpressions = (json.isNull("currentImpressions")) ? null : json.optInt("currentImpressions");
            if (json.has("externalStats") && !json.isNull("externalStats")) {
                externalStats = json.optString("externalStats", null);
            }
            highlighted = (json.isNull("highlighted")) ? null : json.optBoolean("highlighted");
            totalImpressions = (json.isNull("totalImpressions")) ? null : json.optInt("totalImpressions");
            // Elements for which User.cast returns null are skipped, so users can be shorter than
            // the JSON array. usersCount is read from its own key, not taken from the list size,
            // so the two can differ.
            if (json.has("users") && !json.isNull("users")) {
                JSONArray list = json.optJSONArray("users");
                for (int i = 0; i < list.length(); i++) {
                    User user = User.cast(list.optJSONObject(i));
                    if (user != null) {
                        users.add(user);
                    }
                }
            }
            usersCount = (json.isNull("usersCount")) ? null : json.optInt("usersCount");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Every user in the list is serialized, and the list is written even when empty; null
        // counts and a null externalStats drop their keys.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("currentImpressions", currentImpressions);
        json.put("externalStats", externalStats);
        json.put("highlighted", highlighted);
        json.put("totalImpressions", totalImpressions);
        JSONArray usersList = new JSONArray();
        for (User user : users) {
            usersList.put(user.toJSON());
        }
        json.put("users", usersList);
        json.put("usersCount", usersCount);
        return json;
    }

    /**
     * Starts as an empty list, and each init call that sees a users array appends to it rather
     * than replacing it.
     */
    @Nullable
    public List<User> users = new ArrayList<>();

}
