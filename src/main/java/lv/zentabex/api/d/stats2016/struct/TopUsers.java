/*
 * Holds a ranked user list tagged with _t 2670: an optional place number and an ordered list of
 * StatsUser entries. init fills both from JSON, cast returns null for a missing or different tag,
 * and toJSON writes the list back as an array in the same order.
 */
package lv.zentabex.api.d.stats2016.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TopUsers extends ApiStruct {
    public boolean noCheck = false;

    @Nullable
    public Integer place;
    public List<StatsUser> users = new ArrayList<StatsUser>();

    public TopUsers()
    {
        _T = 2670;
        this._CL = "D\\Stats2016__TopUsers";
    }

    public TopUsers(org.json.JSONObject json, boolean nocheck) throws Exception {
        _T = 2670;
        this._CL = "D\\Stats2016__TopUsers";
        noCheck = nocheck;
        init(json);
    }

    public TopUsers(org.json.JSONObject json) throws Exception {
        _T = 2670;
        this._CL = "D\\Stats2016__TopUsers";
        init(json);
    }

    public static TopUsers cast(org.json.JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;
        if (json.optInt("_t") != 2670)
            return null;
        return new TopUsers(json);
    }

    public void init(org.json.JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing or null place stays null; a present value that is not a number becomes 0.
        place = json.isNull("place") ? null : json.optInt("place");
        if (json.has("users") && !json.isNull("users")) {
            org.json.JSONArray mUsers = json.optJSONArray("users");
            // Entries are appended, so calling init twice on one object doubles the list. An
            // element that is not an object gives a StatsUser whose fields all stay null.
            for (int i = 0; i < mUsers.length(); i++)
                users.add(new StatsUser(mUsers.optJSONObject(i)));
        }

    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("place", place);
        org.json.JSONArray mUsersArr = new org.json.JSONArray();
        for (StatsUser arvalue : users)
            mUsersArr.put(arvalue.toJSON());
        json.put("users", mUsersArr);
        return json;
    }
}
