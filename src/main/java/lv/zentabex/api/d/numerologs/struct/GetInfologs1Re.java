/*
 * Wraps a list of User records for JSON transport under type id 202, which init and cast check and
 * toJSON writes back. The constructors create the empty list before init appends to it.
 */
package lv.zentabex.api.d.numerologs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInfologs1Re extends ApiStruct {
    public List<User> users;

    public boolean noCheck = false;

    /**
     * Appends one entry per array element, each made by User.cast on that element as a JSON
     * object. Whatever cast returns is added as it is, so the list keeps the array's order and
     * length.
     */
    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
        if (!noCheck && obj.has("_t")) {
            if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (obj.has("users") && !obj.isNull("users")) {
            JSONArray listJson = obj.optJSONArray("users");
            for(int i = 0; i < listJson.length(); i ++) {
                users.add(User.cast(listJson.optJSONObject(i)));
            }
        }
    }

    public GetInfologs1Re() {
        super();
        // The list must exist before init runs, because init only adds to it.
        users = new ArrayList<User>();
        _T = 202;
        _CL = "D\\Numerologs__GetInfologs1Re";
    }

    public GetInfologs1Re(JSONObject json, boolean noCheck) throws Exception {
        super();
        users = new ArrayList<User>();
        _T = 202;
        _CL = "D\\Numerologs__GetInfologs1Re";
        this.noCheck = noCheck;
        init(json);
    }

    public GetInfologs1Re(JSONObject json) throws Exception {
        super();
        users = new ArrayList<User>();
        _T = 202;
        _CL = "D\\Numerologs__GetInfologs1Re";
        init(json);
    }

    /**
     * Returns null for null input, for input without "_t", and for a "_t" other than 202.
     */
    public static GetInfologs1Re cast(JSONObject obj) throws Exception {
        GetInfologs1Re res = null;
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 202) return null;
            else res = new GetInfologs1Re(obj);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        {
            // An empty list is still written, as [], so "users" is always present in the output.
            JSONArray listJson = new JSONArray();
            for(User item : users) {
                listJson.put(item.toJSON());
            }
            obj.put("users", listJson);
        }
        return obj;
    }
}
