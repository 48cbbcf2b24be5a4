/*
 * Holds one page of group members along with its count, pg and pgs numbers, converted to and from
 * JSON. The constructors set the type code and label and start with an empty user list. Those
 * given a JSONObject pass it to init, which checks "_t", reads the integers, and appends one
 * UserDefault per element of "users". toJSON emits the same keys. cast gives null for a null
 * input, a missing "_t", or a different type, instead of throwing.
 */
package lv.zentabex.api.groupsold.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MembersList extends ApiStruct {

    /**
     * Setting this skips the "_t" check in init; the two-argument constructor assigns it before
     * init so that the flag takes effect.
     */
    public boolean noCheck = false;
    public Integer count;
    public Integer pg;
    public Integer pgs;
    public List<UserDefault> users;

    //Init
    public MembersList() {
        // Set initial values
        users = new ArrayList<UserDefault>();
        _T = 1460;
        _CL = "Groupsold__MembersList";
    }
    public MembersList(JSONObject _obj, boolean _noCheck) throws Exception {
        users = new ArrayList<UserDefault>();
        _T = 1460;
        _CL = "Groupsold__MembersList";
        this.noCheck = _noCheck;
        init(_obj);
    }

    public MembersList(JSONObject _obj) throws Exception {
        users = new ArrayList<UserDefault>();
        _T = 1460;
        _CL = "Groupsold__MembersList";
        // init comes after _T is set, since the type check compares against it.
        init(_obj);
    }

    //================================================================
    //  Cast
    //================================================================
    public static MembersList cast(JSONObject _obj) throws Exception {

        MembersList obj = null;
        // Example: {"_t":1460,"count":3} is decoded, {"_t":1412} gives null, and an object without
        // "_t" also gives null.
        if (_obj != null && _obj.has("_t")) {
            int type = _obj.optInt("_t");
            if (type != 1460) {
                return null;
            } else {
                obj = new MembersList(_obj);
            }
         }

         return obj;

    }

    //================================================================
    //  Init
    //================================================================
    public void init(JSONObject _obj) throws Exception {

        if (_obj == null) {
            return;
        }

        // Checked only when noCheck is false and "_t" exists; a different value throws before
        // count or users is touched.
        if (!this.noCheck && _obj.has("_t")) {
            int _t = _obj.optInt("_t");
            if (_t != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        //count
        this.count = _obj.optInt("count");

        //pg
        this.pg = _obj.optInt("pg");

        //pgs
        this.pgs = _obj.optInt("pgs");

        //users
        if (_obj.has("users") && !_obj.isNull("users")) {
            // Read only when "users" is present and not null. Users are appended, so a second init
            // on the same object repeats them.
            JSONArray listsource = _obj.optJSONArray("users");
            for(int i=0; i< listsource.length(); i++) {
                UserDefault innerval = new UserDefault(listsource.optJSONObject(i));
                this.users.add(innerval);
            }
         }

    }

    //================================================================
    //  Encoding
    //================================================================
    @Override
    public JSONObject toJSON() throws JSONException
    {

        JSONObject json = super.toJSON();

        //Define type
        json.put("_t", this._T);

        //count
        json.put("count", this.count);

        //pg
        json.put("pg", this.pg);

        //pgs
        json.put("pgs", this.pgs);

        //users
        JSONArray listusers = new JSONArray();
        // Each user adds its own JSON, and an empty list produces "users": [].
        for(UserDefault listItem : this.users) {
            listusers.put(listItem.toJSON());
        }
        json.put("users", listusers);

        return json;

    }
}
