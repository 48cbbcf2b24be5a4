/*
 * Reads a friends result from JSON, tagged with type id 4542: a "jubileesCount" integer and a list
 * of users. User resolves to this package's type, since nothing imports another. Constructors
 * create the empty users list before init, which checks "_t" unless noCheck is set. toJSON writes
 * the count and each user's own JSON back out.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsRe extends ApiStruct {

    public Integer jubileesCount;

    public List<User> users;

    public boolean noCheck = false;

    public GetFriendsRe() {
        users = new ArrayList<User>();
        _T = 4542;
        _CL = "Gifts__GetFriendsRe";
    }

    public GetFriendsRe(JSONObject struct, boolean noCheck) throws Exception {
        users = new ArrayList<User>();
        _T = 4542;
        _CL = "Gifts__GetFriendsRe";
        // Stored before init because init consults it when "_t" does not match 4542.
        this.noCheck = noCheck;
        init(struct);
    }

    public GetFriendsRe(JSONObject struct) throws Exception {
        users = new ArrayList<User>();
        _T = 4542;
        _CL = "Gifts__GetFriendsRe";
        init(struct);
    }

    /**
     * <p>cast Struct</p>
     * @param struct JSONObject
     * @return GetFriendsRe
     * @throws Exception
     */
    public static GetFriendsRe cast(JSONObject struct) throws Exception {
        GetFriendsRe re = null;
        if (struct != null && struct.has("_t")) {
            // Returns null for a null object, a missing "_t" or any id other than 4542.
            if (struct.optInt("_t")!=4542) return re;
            re = new GetFriendsRe(struct);
        }
        return re;
    }

    /**
     * <p>initialize structure</p>
     * @param struct JSONObject
     * @throws Exception
     */
    public void init(JSONObject struct) throws Exception {
        if (struct == null) {
            return;
        }
        // If structure doesn't contain right type and check of type mode is normal
        if (!noCheck && struct.has("_t") && struct.optInt("_t", 0) != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); 
        }
        // Missing or non-numeric values become 0, so a count is never null once a non-null object
        // has been read.
        this.jubileesCount = struct.optInt("jubileesCount");
        if (struct.has("users") && !struct.isNull("users")) {
            JSONArray jsons = struct.optJSONArray("users");
            for (int i = 0; i < jsons.length(); i++) {
                // Each array element is built into a User and appended; a second init keeps the
                // users added before.
                User tmp = new User(jsons.optJSONObject(i));
                this.users.add(tmp);
            }
        }
    }

    /**
     * <p>create JSONObject</p>
     * @return JSONObject
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject struct = super.toJSON();
        struct.put("_t", _T);
        // A null jubileesCount, which only a null input or a direct assignment leaves, is dropped
        // from the output by put.
        struct.put("jubileesCount", this.jubileesCount);
        JSONArray j= new JSONArray();
        for (User tmp : this.users) {
            j.put(tmp.toJSON());
        }
        struct.put("users", j);
        return struct;
    }

}
