/*
 * Holds a friends search result: a found count, a page count, the found users and a map from
 * number to has-phone flag. init reads these from JSON after the _t check, which noCheck can turn
 * off. It accepts the flags either as an object keyed by number strings or as an array. toJSON
 * always writes the flags back as an object. cast returns null when _t is absent or differs.
 */
package lv.zentabex.api.search.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendsRe extends ApiStruct {
    public boolean noCheck = false;

    /**
     * Found users count
     */
    public Integer count;

    /**
     * Has phone stats
     */
    public Map<Integer, Boolean> hasPhone = new HashMap<Integer, Boolean>();

    /**
     * Search results pages count
     */
    public Integer pgs;

    /**
     * Found users
     */
    public List<User> users = new ArrayList<User>();

    /**
     * Search result
     */
    public FriendsRe() {
        this._T = 321;
        this._CL = "Search__FriendsRe";
    }
    /**
     * Search result
     */
    public FriendsRe(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 321;
        this._CL = "Search__FriendsRe";
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * Search result
     */
    public FriendsRe(JSONObject obj) throws Exception {
        this._T = 321;
        this._CL = "Search__FriendsRe";
        init(obj);
    }

    public static FriendsRe cast(JSONObject obj) throws Exception {
        if(obj == null || !obj.has("_t")) return null;
        if(obj.optInt("_t") != 321) return null;
        return new FriendsRe(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null) return;
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");


        this.count = obj.optInt("count");

        // Any form other than an object or an array is skipped, and the map keeps whatever it held
        // before.
        if(obj.has("hasPhone") && !obj.isNull("hasPhone")) {
            Object hasPhoneObj = obj.opt("hasPhone");

            if(hasPhoneObj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) hasPhoneObj;                Iterator<String> keys = jsonObject.keys();
                while(keys.hasNext()) {
                    String key = keys.next();
                    // Keys must parse as integers, or parseInt throws NumberFormatException. A
                    // JSON null is stored as null, and optBoolean turns a value that is neither a
                    // boolean nor a true/false string into false. For example, {"5":true,"9":null}
                    // gives 5→true and 9→null.
                    this.hasPhone.put(Integer.parseInt(key), ((jsonObject.isNull(key)) ? null : (Boolean) jsonObject.optBoolean(key)));
                }
            } else if(hasPhoneObj instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) hasPhoneObj;
                for(int i = 0; i < jsonArray.length(); i++) {
                    // In array form the index becomes the key, so [true,false] gives 0→true and
                    // 1→false.
                    this.hasPhone.put(i, ((jsonArray.isNull(i)) ? null : (Boolean) jsonArray.optBoolean(i)));
                }
            }
        }

        this.pgs = obj.optInt("pgs");

        if(obj.has("users") && !obj.isNull("users")) {
            JSONArray jsonArray = obj.optJSONArray("users");
            for(int i = 0; i < jsonArray.length(); i++) {
                this.users.add(User.cast(jsonArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        obj.put("count", this.count);

        // The map is always written in object form with string keys. An input that arrived as an
        // array therefore comes back out as an object.
        JSONObject hasPhoneObj = new JSONObject();
        for(Map.Entry<Integer, Boolean> item : this.hasPhone.entrySet()) {
            hasPhoneObj.put(item.getKey().toString(), item.getValue());
        }
        obj.put("hasPhone", hasPhoneObj);

        obj.put("pgs", this.pgs);

        JSONArray usersArray = new JSONArray();
        for(User item : this.users) {
            usersArray.put(item.toJSON());
        }
        obj.put("users", usersArray);

        return obj;
    }
}
