/*
 * Carries a page count and a list of users decoded from JSON, and writes them back. init applies
 * the "_t" check unless noCheck is set, reads pgs with a default of 0 and passes each array
 * element to User.cast. toJSON writes pgs and an array built from each user's toJSON output.
 */
package lv.zentabex.api.d.sieviesudiena17.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Structure: d\Sieviesudiena17\UserList
 */
public class UserList extends ApiStruct {

    public Integer pgs;
    public List<User> users = new ArrayList<>();

    public boolean noCheck = false;

    public UserList() {
        _T = 2849;
        _CL = "D\\Sieviesudiena17__UserList";
    }

    public UserList(JSONObject parentData, boolean noCheck) throws Exception {
        _T = 2849;
        _CL = "D\\Sieviesudiena17__UserList";

        this.noCheck = noCheck;

        init(parentData);
    }

    public UserList(JSONObject parentData) throws Exception {
        _T = 2849;
        _CL = "D\\Sieviesudiena17__UserList";
        init(parentData);
    }

    /**
     * cast differs from the constructor on bad tags: it returns null for a missing "_t" or one
     * other than 2849, whereas the constructor throws only when "_t" is present and different.
     */
    public static UserList cast(JSONObject parentData) throws Exception {
        UserList data = null;

        if ((parentData != null) && (parentData.has("_t"))) {
            if (parentData.optInt("_t") != 2849)
                return null;

            data = new UserList(parentData);
        }

        return data;
    }

    public void init(JSONObject parentData) throws Exception {
        if (parentData != null) {
            //Validate the type

            if (!noCheck && parentData.has("_t") && parentData.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            pgs = parentData.optInt("pgs");

            if (parentData.has("users") && !parentData.isNull("users")) {
                // Elements are appended after any users already in the list, so element k of the
                // JSON array lands at index k only on a fresh instance.
                JSONArray jsonArray = parentData.optJSONArray("users");
                for (int k1 = 0; k1 < jsonArray.length(); k1++) {
                    users.add(User.cast(jsonArray.optJSONObject(k1)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject parentData = super.toJSON();
        parentData.put("_t", _T);

        parentData.put("pgs", pgs);

        JSONArray jsonArray = new JSONArray();
        for (User object : users) {
            jsonArray.put(object.toJSON());
        }
        parentData.put("users", jsonArray);

        return parentData;
    }
}
