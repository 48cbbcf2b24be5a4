/*
 * Collects users from the "users" array of a JSON object tagged with "_t" 3458, and writes them
 * back as an array of each user's toJSON output. Each constructor creates the list before calling
 * init, which only appends to it. Unlike Filter, GetStaffRe and GetSkatuveItemsRe, elements go
 * through User.cast rather than a constructor. cast here returns null unless the tag matches.
 */
package lv.zentabex.api.event.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMyOrganizersRe extends ApiStruct {

    public List<User> users;

    public boolean noCheck = false;

    public GetMyOrganizersRe() {
        this.users = new ArrayList<>();

        this._T = 3458;
        this._CL = "Event__GetMyOrganizersRe";
    }

    public GetMyOrganizersRe(JSONObject obj, boolean noStrictTypes) throws Exception {
        this.users = new ArrayList<>();

        this._T = 3458;
        this._CL = "Event__GetMyOrganizersRe";
        this.noCheck = noStrictTypes;
        this.init(obj);
    }

    public GetMyOrganizersRe(JSONObject obj) throws Exception {
        this.users = new ArrayList<>();

        this._T = 3458;
        this._CL = "Event__GetMyOrganizersRe";
        this.init(obj);
    }

    public static GetMyOrganizersRe cast(JSONObject obj) throws Exception {
        GetMyOrganizersRe result = null;

        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3458)
                result = new GetMyOrganizersRe(obj);
        }

        return result;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null)
            return;

        if(!this.noCheck)
            if(obj.has("_t"))
                if(obj.optInt("_t") != this._T)
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // A missing or JSON null "users" key leaves the list unchanged, and repeated init calls
        // append.
        if(obj.has("users") && !obj.isNull("users")) {
            JSONArray arr = obj.optJSONArray("users");
            for(int i=0; i<arr.length(); i++) {
                // Whatever User.cast returns for each element is added as is, in array order.
                this.users.add(User.cast(arr.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // The "users" key is always written, as an empty array when the list is empty.
        JSONArray arrUsers = new JSONArray();
        for(User currentUsers: this.users) {
            arrUsers.put(currentUsers.toJSON());
        }
        obj.put("users", arrUsers);

        return obj;
    }
}
