/*
 * Pairs an availableAt integer with a User. init reads both from JSON, passing the user object to
 * User.cast, and toJSON writes them back with the user's own JSON nested inside.
 */
package lv.zentabex.api.d.donats.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class ForestCreature extends ApiStruct {
    public Integer availableAt;
    public boolean noCheck = false;
    public User    user;

    public ForestCreature(){
        _T  = 4865;
        _CL = "D\\Donats__ForestCreature";
    }

    public ForestCreature(JSONObject json, boolean data_noCheck) throws Exception {
        _T  = 4865;
        _CL = "D\\Donats__ForestCreature";
        this.noCheck = data_noCheck;
        init(json);
    }

    public ForestCreature(JSONObject json) throws Exception {
        _T  = 4865;
        _CL = "D\\Donats__ForestCreature";
        init(json);
    }

    public static ForestCreature cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4865) return new ForestCreature(json);
            else return null;
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        // A present "_t" other than _T throws unless noCheck was set before init; noCheck comes
        // from the two-argument constructor.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // optInt gives 0 when the key is absent, so availableAt is never null after parsing a
        // non-null object.
        availableAt = json.optInt("availableAt");
        if(json.has("user") && !json.isNull("user")) user = User.cast(json.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("availableAt", availableAt);
        // A null user is passed straight to put, which drops the key.
        if(user == null) json.put("user", user);
        else             json.put("user", user.toJSON());
        return json;
    }
}
