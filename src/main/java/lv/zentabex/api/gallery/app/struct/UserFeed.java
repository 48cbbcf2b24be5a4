/*
 * Reply for a user's feed: the fullPg flag, a list of Item entries, the uid and a nested User. The
 * JSON constructors set the type code, optionally set noCheck, and then run init, which validates
 * "_t" and fills each field. toJSON mirrors the same keys, and cast accepts only objects tagged
 * 237.
 */
package lv.zentabex.api.gallery.app.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.say.struct.Item;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserFeed extends ApiStruct {
    public Boolean fullPg;
    public List<Item> items = new ArrayList<>();
    public Integer uid;
    public User user;
    
    public boolean noCheck = false;
    
    public UserFeed() {
        _T = 237;
        _CL = "Gallery\\App__UserFeed";
    }
    
    public UserFeed(JSONObject json, boolean noCheck) throws Exception {
        _T = 237;
        _CL = "Gallery\\App__UserFeed";
        
        // Set before init, since init decides on the type check from this flag.
        this.noCheck = noCheck;
        init(json);
    }
    
    public UserFeed(JSONObject json) throws Exception {
        _T = 237;
        _CL = "Gallery\\App__UserFeed";
        
        init(json);
    }
    
    /**
     * Null input, a missing "_t" or any other code all give null.
     */
    public static UserFeed cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            if (json.optInt("_t") == 237) {
                return new UserFeed(json);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!noCheck) {
            // A present but different code throws, while an absent one passes.
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        
        fullPg = json.isNull("fullPg") ? null : json.optBoolean("fullPg");
        
        if (json.has("items") && !json.isNull("items")) {
            JSONArray array = json.optJSONArray("items");
            // Appended to the existing list, so a second init on the same instance keeps the
            // earlier items.
            for (int i=0;i<array.length();i++) items.add(new Item(array.optJSONObject(i)));
        }
        
        // optInt yields 0 when uid is missing, null or not numeric, so after init uid is never
        // null. For example, {"uid":"x"} gives uid 0, and toJSON then writes 0.
        uid = json.optInt("uid");
        if (json.has("user") && !json.isNull("user")) {
            // Whatever User.cast returns is stored in user.
            user = User.cast(json.optJSONObject("user"));
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        json.put("fullPg", fullPg);
        
        JSONArray array = new JSONArray();
        for (Item obj: items) array.put(obj.toJSON());
        json.put("items", array);
        
        json.put("uid", uid);
        // A null user is put as null, which Android's org.json treats as removing the key, so the
        // output then has no user entry.
        if (user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        
        return json;
    }
}
