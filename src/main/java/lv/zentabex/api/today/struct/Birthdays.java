/*
 * Holds one page of users, with count, pg and pgs numbers, read from and written to org.json
 * objects. The JSON constructors call init, which checks "_t" against 578 unless noCheck is set.
 * init then reads the three integers and appends each "users" element through User.cast. cast
 * builds a Birthdays only for code 578 and returns null otherwise. toJSON writes the numbers and a
 * users array back.
 */
package lv.zentabex.api.today.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Birthdays extends ApiStruct {
    public Integer count;
    /**
     * The list is created with the object, so init appends to it and toJSON can iterate it without
     * a null check; calling init twice on one object adds the users a second time.
     */
    public List<User> users = new ArrayList<>();
    public Integer pg;
    public Integer pgs;
    public boolean noCheck = false;

    public Birthdays() {
        super();
        this._T = 578;
        this._CL = "Today__Birthdays";
    }

    public Birthdays(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 578;
        this._CL = "Today__Birthdays";
        this.noCheck = noCheck;
        init(obj);
    }

    public Birthdays(JSONObject obj) throws Exception {
        super();
        this._T = 578;
        this._CL = "Today__Birthdays";
        init(obj);
    }

    public static Birthdays cast(JSONObject obj) throws Exception {
        Birthdays retObj = null;
        if (obj != null && obj.has("_t")) {
            int tCode = obj.optInt("_t");
            switch (tCode) {
                case 578:
                    retObj = new Birthdays(obj);
                    break;
                default:
                    return null;
            }
        }

        return retObj;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            if (!noCheck) {
                if (obj.has("_t")) {
                    if (obj.optInt("_t") != this._T) {
                        throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                    }
                }
            }
            // optInt returns 0 when the key is missing or not numeric, so after init these Integer
            // fields hold 0 rather than null; for example {"pg":2} gives pg 2, count 0, pgs 0.
            this.count = obj.optInt("count");
            this.pg = obj.optInt("pg");
            this.pgs = obj.optInt("pgs");
            // Each element is converted with User.cast rather than a constructor, so whatever that
            // method returns for an element is what gets added to the list.
            if (obj.has("users")) {
                if (!obj.isNull("users")) {
                    JSONArray array = obj.optJSONArray("users");
                    for (int i = 0; i < array.length(); i++) {
                        this.users.add(User.cast(array.optJSONObject(i)));
                    }
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);
        obj.put("count", this.count);
        obj.put("pg", this.pg);
        obj.put("pgs", this.pgs);
            // The users array is written even when the list is empty, producing "users":[],
            // whereas the integer fields go through put directly and are omitted when null.
            JSONArray _usersArray = new JSONArray();
            for (User user : users) {
                _usersArray.put(user.toJSON());
            }
            obj.put("users", _usersArray);

        return obj;
    }
}
