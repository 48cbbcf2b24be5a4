/*
 * Maps a JSON object with type code 408 to a list of User entries and back. Instances come from
 * cast, which insists on a matching "_t", or from the constructors, which feed init; toJSON
 * rebuilds the object with "_t" and a "users" array.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddFriendsRe extends ApiStruct {
    public boolean noCheck = false;
    
    public List<User> users = new ArrayList<>();
    
    /**
     * Returns null for a null object, a missing "_t" or any other code; e.g. {"users":[]} yields
     * null here even though the JSON constructor would accept it.
     */
    public static AddFriendsRe cast(final JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        else if (json.optInt("_t") != 408) return null;
        else return new AddFriendsRe(json);
    }
    
    public AddFriendsRe() {
        super();
        this._T = 408;
        this._CL = "Gifts__AddFriendsRe";
    }
    
    /**
     * Passing true sets noCheck before init runs, so a mismatched "_t" is then read without an
     * exception.
     */
    public AddFriendsRe(final JSONObject json, boolean doNotCheckTypecode) throws Exception {
        super();
        this._T = 408;
        this._CL = "Gifts__AddFriendsRe";
        this.noCheck = doNotCheckTypecode;
        init(json);
    }
    
    public AddFriendsRe(final JSONObject json) throws Exception {
        super();
        this._T = 408;
        this._CL = "Gifts__AddFriendsRe";
        init(json);
    }
    
    public void init(final JSONObject json) throws Exception {
        if (json != null) {
            if (!this.noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            JSONArray arr;
            if (json.has("users") && !json.isNull("users")) {
                arr = json.optJSONArray("users");
                // Entries are appended, not replaced, so calling init again on the same object
                // adds to the users already loaded.
                for (int i = 0; i < arr.length(); i++) {
                    this.users.add(new User(arr.optJSONObject(i)));
                }
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONArray arr;
        
        arr = new JSONArray();
        for (final User obj : this.users) arr.put(obj.toJSON());
        json.put("users", arr);
        
        return json;
    }
}
