/*
 * Holds a list of StatsUser entries read from, and written back to, JSON tagged with type code
 * 3683. Each constructor sets the _T code and _CL string; the JSON-taking ones then call init,
 * which checks the incoming "_t" unless noCheck is set and builds one StatsUser per element of
 * "users". toJSON writes the tag and the whole list back as an array.
 */
package lv.zentabex.api.d.gads2017.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Users extends ApiStruct {
    
    /**
     * When true, init skips the "_t" comparison; only the two-argument constructor sets it, and it
     * does so before init runs.
     */
    public boolean noCheck=false;
    public List<StatsUser> users = new ArrayList<>();

    public Users() {
        this._T = 3683;
        this._CL = "D\\Gads2017__Users";
    }

    public Users(JSONObject input, boolean noCheck) throws Exception {
        this._T = 3683;
        this._CL = "D\\Gads2017__Users";
        this.noCheck = noCheck;
        init(input);
    }

    public Users(JSONObject input) throws Exception {
        this._T = 3683;
        this._CL = "D\\Gads2017__Users";
        init(input);
    }

    /**
     * Returns null unless the object has a "_t" equal to 3683, so a missing tag also yields null;
     * a match runs the checking constructor.
     */
    public static Users cast(JSONObject object) throws Exception {
        Users o = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") == 3683) {
                o = new Users(object);
            }
            else {
                return null;
            }
        }
        return o;
    }

    public void init(JSONObject input) throws Exception {
        if( input == null ) {
            return;
        }

        // A missing "_t" passes; only a present, different code throws.
        if (!this.noCheck && input.has("_t") && input.optInt("_t") != this._T) {
            throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }

        //noinspection ConstantConditions
        if(input.has("users") && ! input.isNull("users")){
            JSONArray arr = input.optJSONArray("users");
            // Elements are appended, so calling init twice on one instance adds to the existing
            // list instead of replacing it.
            for(int idx=0; idx<arr.length();idx++ ) {
                this.users.add( new StatsUser(arr.optJSONObject(idx)) );
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", this._T);

        JSONArray arr = new JSONArray();
        for( StatsUser itm : users ) {
            arr.put(itm.toJSON());
        }
        o.put("users", arr);
        
        return o;
    }
}
