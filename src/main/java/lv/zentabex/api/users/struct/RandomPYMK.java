/*
 * Collects a list of User objects from the "users" array of a JSON object tagged 2576 and writes
 * it back as an array. Each element passes through User.cast, so its own "_t" chooses the User
 * class. Elements that cast cannot map are dropped. toJSON then serializes each remaining user
 * through that object's own toJSON.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RandomPYMK extends ApiStruct {
    /**
     * init appends without clearing, so the list is only a fresh snapshot on a newly built object;
     * a second init call adds more users after the existing ones.
     */
    public List<User> users = new ArrayList<>();

    public boolean noCheck = false;

    public RandomPYMK() {
        super();
        _T = 2576;
        _CL = "Users__RandomPYMK";
    }

    public RandomPYMK(@Nullable JSONObject src, boolean noCheck) throws Exception {
        super();
        _T = 2576;
        _CL = "Users__RandomPYMK";

        this.noCheck = noCheck;
        init(src);
    }

    public RandomPYMK(@Nullable JSONObject src) throws Exception {
        super();
        _T = 2576;
        _CL = "Users__RandomPYMK";

        init(src);
    }

    @Nullable
    public static RandomPYMK cast(@Nullable JSONObject src) throws Exception {
        if(src != null && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != 2576) return null;
        } else return null;

        return new RandomPYMK(src);
    }

    public void init(@Nullable JSONObject src) throws Exception{
        if(src == null) return;

        if(!noCheck && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(src.has("users") && !src.isNull("users")) {
            JSONArray tempUsers = src.optJSONArray("users");

            for(int i = 0; i < tempUsers.length(); i++) {
                // User.cast returns null for an element with no "_t", an unknown tag, or a
                // non-object value; such entries are skipped.
                User usersEl = User.cast(tempUsers.optJSONObject(i));
                // Example: an array of three objects where the middle one carries an unmapped tag
                // yields a list of two users, and the array written by toJSON then has two
                // elements.
                if(usersEl != null) users.add(usersEl);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        JSONArray tempUsers = new JSONArray();
        for(User usersEl : users) {
            tempUsers.put(usersEl.toJSON());
        }
        json.put("users", tempUsers);

        return json;
    }
}
