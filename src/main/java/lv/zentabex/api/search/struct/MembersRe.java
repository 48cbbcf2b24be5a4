/*
 * Holds a members search result: a found count, a page count, a list of user ids and a list of
 * UserDefault users. init reads each key from JSON after the _t check, which noCheck can skip, and
 * appends list elements in array order. toJSON writes all four keys back. cast returns null when
 * _t is absent or does not match this type.
 */
package lv.zentabex.api.search.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MembersRe extends ApiStruct {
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
     * Found users UIDs
     */
    public List<Integer> uids = new ArrayList<Integer>();

    /**
     * Found users
     */
    public List<UserDefault> users = new ArrayList<UserDefault>();

    /**
     * Search members result
     */
    public MembersRe() {
        this._T = 3776;
        this._CL = "Search__MembersRe";
    }
    /**
     * Search members result
     */
    public MembersRe(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 3776;
        this._CL = "Search__MembersRe";
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * Search members result
     */
    public MembersRe(JSONObject obj) throws Exception {
        this._T = 3776;
        this._CL = "Search__MembersRe";
        init(obj);
    }

    public static MembersRe cast(JSONObject obj) throws Exception {
        if(obj == null || !obj.has("_t")) return null;
        if(obj.optInt("_t") != 3776) return null;
        return new MembersRe(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null) return;
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");


        this.count = obj.optInt("count");

        this.pgs = obj.optInt("pgs");

        if(obj.has("uids") && !obj.isNull("uids")) {
            JSONArray jsonArray = obj.optJSONArray("uids");
            for(int i = 0; i < jsonArray.length(); i++) {
                // optInt gives 0 for an element that is not a number, so a bad entry becomes uid 0
                // instead of being dropped or throwing.
                this.uids.add((Integer) jsonArray.optInt(i));
            }
        }

        if(obj.has("users") && !obj.isNull("users")) {
            JSONArray jsonArray = obj.optJSONArray("users");
            for(int i = 0; i < jsonArray.length(); i++) {
                // Users are built with the one-argument constructor, so each element's own _t is
                // still checked even when this object skips its own check.
                this.users.add(new UserDefault(jsonArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        obj.put("count", this.count);
        obj.put("pgs", this.pgs);

        // uids and users are written as two separate arrays, even when empty, and nothing requires
        // their lengths to match.
        JSONArray uidsArray = new JSONArray();
        for(Integer item : this.uids) {
            uidsArray.put(item);
        }
        obj.put("uids", uidsArray);

        JSONArray usersArray = new JSONArray();
        for(UserDefault item : this.users) {
            usersArray.put(item.toJSON());
        }
        obj.put("users", usersArray);

        return obj;
    }
}
