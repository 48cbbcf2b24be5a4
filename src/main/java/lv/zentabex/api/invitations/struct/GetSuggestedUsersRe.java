/*
 * Holds the type-1203 reply listing suggested users for one page, with pg and a fullPg flag, and
 * converts it to and from JSON. init reads each user through User.cast and appends it to the users
 * list, and toJSON writes the list back by calling toJSON on every element.
 */
package lv.zentabex.api.invitations.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSuggestedUsersRe extends ApiStruct {
    public Boolean fullPg;
    public Integer pg;
    /**
     * Starts empty and is only ever appended to by init, so running init twice on the same object
     * doubles the list.
     */
    public List<User> users = new ArrayList<User>();

    public boolean noCheck = false;

    public GetSuggestedUsersRe() {
        _T = 1203;
        _CL = "Invitations__GetSuggestedUsersRe";
    }

    public GetSuggestedUsersRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1203;
        _CL = "Invitations__GetSuggestedUsersRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetSuggestedUsersRe(JSONObject json) throws Exception {
        _T = 1203;
        _CL = "Invitations__GetSuggestedUsersRe";
        init(json);
    }

    public static GetSuggestedUsersRe cast(JSONObject json) throws Exception {
        if(json == null)
            return null;
        if(json.has("_t")) {
            if(json.optInt("_t") != 1203)
                return null;
            return new GetSuggestedUsersRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null)
            return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // A missing or JSON-null fullPg becomes null; any other value passes through optBoolean.
        if(json.isNull("fullPg"))
            this.fullPg = null;
        else
            this.fullPg = json.optBoolean("fullPg");
        // optInt yields 0 when "pg" is missing, null or not numeric, so pg is never null after
        // init on a non-null object; for example, {"users":[]} gives pg 0.
        this.pg = json.optInt("pg");
        if(json.has("users")) {
            if(!json.isNull("users")) {
                JSONArray array = json.optJSONArray("users");
                for(int i = 0; i < array.length(); ++i) {
                    this.users.add(User.cast(array.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        o.put("fullPg", this.fullPg);
        o.put("pg", this.pg);
        JSONArray arr = new JSONArray();
        for(User t : this.users) {
            arr.put(t.toJSON());
        }
        o.put("users", arr);
        return o;
    }
}
