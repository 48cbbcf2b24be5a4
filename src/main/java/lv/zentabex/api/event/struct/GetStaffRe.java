/*
 * Reads count, pgs and a list of Staff entries from a JSON object tagged with "_t" 3405, and
 * writes them back. Each constructor creates the staff list before init, which appends one Staff
 * per array element in order. cast returns null for a null object, a missing "_t" or any other
 * tag.
 */
package lv.zentabex.api.event.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetStaffRe extends ApiStruct {

    public Integer count;
    public Integer pgs;
    /**
     * Never null after construction, so toJSON iterates it without a check.
     */
    public List<Staff> staff;

    public boolean noCheck = false;

    public GetStaffRe() {
        this.staff = new ArrayList<>();

        this._T = 3405;
        this._CL = "Event__GetStaffRe";
    }

    public GetStaffRe(JSONObject obj, boolean noStrictTypes) throws Exception {
        this.staff = new ArrayList<>();

        this._T = 3405;
        this._CL = "Event__GetStaffRe";
        this.noCheck = noStrictTypes;
        this.init(obj);
    }

    public GetStaffRe(JSONObject obj) throws Exception {
        this.staff = new ArrayList<>();

        this._T = 3405;
        this._CL = "Event__GetStaffRe";
        this.init(obj);
    }

    public static GetStaffRe cast(JSONObject obj) throws Exception {
        GetStaffRe result = null;

        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3405)
                result = new GetStaffRe(obj);
        }

        return result;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null)
            return;

        // The check fires only when noCheck is false and "_t" is present with a different value.
        if(!this.noCheck)
            if(obj.has("_t"))
                if(obj.optInt("_t") != this._T)
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // An absent count or pgs reads as 0.
        this.count = obj.optInt("count");

        this.pgs = obj.optInt("pgs");

        // A missing or JSON null "staff" key leaves the list unchanged.
        if(obj.has("staff") && !obj.isNull("staff")) {
            JSONArray arr = obj.optJSONArray("staff");
            for(int i=0; i<arr.length(); i++) {
                this.staff.add(new Staff(arr.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        obj.put("count", this.count);
        obj.put("pgs", this.pgs);
        // An empty list is still written as an empty "staff" array.
        JSONArray arrStaff = new JSONArray();
        for(Staff currentStaff: this.staff) {
            arrStaff.put(currentStaff.toJSON());
        }
        obj.put("staff", arrStaff);

        return obj;
    }
}
