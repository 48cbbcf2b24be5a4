/*
 * Holds the basic search result: a found count, a page count and a list of UserItem entries. init
 * copies those values from a JSON object after checking its _t code unless noCheck is set. toJSON
 * rebuilds an object with the same keys. cast returns null when _t is missing or not this type's
 * code.
 */
package lv.zentabex.api.search.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseRe extends ApiStruct {
    public boolean noCheck = false;

    /**
     * Found users count
     */
    public Integer count;

    /**
     * Search results pages count
     */
    public Integer pgs;

    /**
     * Found users
     */
    public List<UserItem> users = new ArrayList<UserItem>();

    /**
     * Search base result
     */
    public BaseRe() {
        this._T = 3166;
        this._CL = "Search__BaseRe";
    }
    /**
     * Search base result
     */
    public BaseRe(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 3166;
        this._CL = "Search__BaseRe";
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * Search base result
     */
    public BaseRe(JSONObject obj) throws Exception {
        this._T = 3166;
        this._CL = "Search__BaseRe";
        init(obj);
    }

    public static BaseRe cast(JSONObject obj) throws Exception {
        if(obj == null || !obj.has("_t")) return null;
        if(obj.optInt("_t") != 3166) return null;
        return new BaseRe(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null) return;
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");


        // optInt yields 0 when the key is missing or not numeric, so after init count and pgs are
        // never null. They stay null only on an object made with the no-argument constructor.
        this.count = obj.optInt("count");

        this.pgs = obj.optInt("pgs");

        // Elements are appended, so calling init a second time adds to the users already held
        // instead of replacing them.
        if(obj.has("users") && !obj.isNull("users")) {
            JSONArray jsonArray = obj.optJSONArray("users");
            for(int i = 0; i < jsonArray.length(); i++) {
                this.users.add(new UserItem(jsonArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        obj.put("count", this.count);
        obj.put("pgs", this.pgs);

        JSONArray usersArray = new JSONArray();
        for(UserItem item : this.users) {
            usersArray.put(item.toJSON());
        }
        obj.put("users", usersArray);

        return obj;
    }
}
