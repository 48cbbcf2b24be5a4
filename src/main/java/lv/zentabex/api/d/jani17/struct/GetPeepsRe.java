/*
 * Holds a list of users with three counts, read from and written to JSON tagged 3172. init
 * validates the tag unless noCheck is set, copies the counts and passes each "users" array element
 * through User.cast. toJSON rebuilds the array from each User's own toJSON output.
 */
package lv.zentabex.api.d.jani17.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPeepsRe extends ApiStruct {
    public Integer friends;

    public Integer pgs;

    public Integer total;

    public boolean noCheck = false;

    /**
     * Starts empty and is only appended to, so calling init twice on one instance adds the second
     * batch after the first.
     */
    public List<User> users = new ArrayList<User>();

    public GetPeepsRe() {
        _T = 3172;
        _CL = "D\\Jani17__GetPeepsRe";
    }

    public GetPeepsRe(JSONObject data) throws Exception {
        _T = 3172;
        _CL = "D\\Jani17__GetPeepsRe";
        init(data);
    }

    public GetPeepsRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 3172;
        _CL = "D\\Jani17__GetPeepsRe";
        this.noCheck = noCheck;
        init(data);
    }

    public static GetPeepsRe cast(JSONObject data) throws Exception {
        if(data == null || !data.has("_t") || data.optInt("_t") != 3172)
            return null;
        return new GetPeepsRe(data);
    }

    public void init(JSONObject data) throws Exception {
        if(data == null)
            return;
        // Only a present, different tag throws; data without "_t" is read as this type.
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
            throw new Exception ("Undefined type " + _T + "; Check your API SDK version!!!");

        // Each count defaults to 0 when missing or not numeric.
        friends = data.optInt("friends");
        pgs = data.optInt("pgs");
        total = data.optInt("total");
        if(data.has("users") && !data.isNull("users")) {
            // Elements are added in array order, one entry per index, holding whatever User.cast
            // returns for that element.
            JSONArray arr = data.optJSONArray("users");
            for(int i=0; i < arr.length(); i++) {
                users.add(User.cast(arr.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("friends", friends);
        data.put("pgs", pgs);
        data.put("total", total);
        // The output always has a "users" array, which is empty when the list is empty.
        JSONArray arr = new JSONArray();
        for(User obj : users)
            arr.put(obj.toJSON());
        data.put("users", arr);
        return data;
    }
}
