/*
 * Holds one page of user groups along with its count, pg and pgs numbers, moved to and from JSON.
 * The constructors set the type code and label and start with an empty item list. Those given a
 * JSONObject hand it to init, which checks "_t", reads the three integers, and appends one
 * UserGroups per element of "items". toJSON writes the same keys back. cast returns null instead
 * of throwing when the input is null, has no "_t", or has another type.
 */
package lv.zentabex.api.groupsold.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserGroups;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupList extends ApiStruct {

    /**
     * When this is true, init skips the "_t" comparison; the two-argument constructor sets it
     * before calling init.
     */
    public boolean noCheck = false;
    public Integer count;
    public List<UserGroups> items;
    public Integer pg;
    public Integer pgs;

    //Init
    public GroupList() {
        // Set initial values
        items = new ArrayList<UserGroups>();
        _T = 1412;
        _CL = "Groupsold__GroupList";
    }
    public GroupList(JSONObject _obj, boolean _noCheck) throws Exception {
        items = new ArrayList<UserGroups>();
        _T = 1412;
        _CL = "Groupsold__GroupList";
        this.noCheck = _noCheck;
        init(_obj);
    }

    public GroupList(JSONObject _obj) throws Exception {
        items = new ArrayList<UserGroups>();
        _T = 1412;
        _CL = "Groupsold__GroupList";
        // init runs after _T is set, because the type check depends on it.
        init(_obj);
    }

    //================================================================
    //  Cast
    //================================================================
    public static GroupList cast(JSONObject _obj) throws Exception {

        GroupList obj = null;
        // Example: {"_t":1412} is decoded, {"_t":1460} gives null, and an object without "_t"
        // gives null.
        if (_obj != null && _obj.has("_t")) {
            int type = _obj.optInt("_t");
            if (type != 1412) {
                return null;
            } else {
                obj = new GroupList(_obj);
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

        // The comparison happens only when noCheck is false and "_t" is present, and a mismatch
        // throws before any field is assigned.
        if (!this.noCheck && _obj.has("_t")) {
            int _t = _obj.optInt("_t");
            if (_t != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        //count
        this.count = _obj.optInt("count");

        //items
        if (_obj.has("items") && !_obj.isNull("items")) {
            // Only a present, non-null "items" is read. Each element is appended, so running init
            // again on the same instance adds the items a second time.
            JSONArray listsource = _obj.optJSONArray("items");
            for(int i=0; i< listsource.length(); i++) {
                UserGroups innerval = new UserGroups(listsource.optJSONObject(i));
                this.items.add(innerval);
            }
         }

        //pg
        this.pg = _obj.optInt("pg");

        //pgs
        this.pgs = _obj.optInt("pgs");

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

        //items
        JSONArray listitems = new JSONArray();
        // Every item writes its own JSON, and an empty list comes out as an empty "items" array.
        for(UserGroups listItem : this.items) {
            listitems.put(listItem.toJSON());
        }
        json.put("items", listitems);

        //pg
        json.put("pg", this.pg);

        //pgs
        json.put("pgs", this.pgs);

        return json;

    }
}
