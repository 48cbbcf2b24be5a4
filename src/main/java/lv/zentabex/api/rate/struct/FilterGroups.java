/*
 * Parses three independent lists of Filter, under category, group and location, from a JSON object
 * tagged with _t 3966, and writes them back. Each list is filled by the same loop, one Filter per
 * array element built with the checking constructor. Any element whose _t differs from 3964 throws
 * out of init, and the outer noCheck affects only this object's own tag. toJSON emits all three
 * arrays.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterGroups extends ApiStruct {
    /**
     * Lists start empty and init only appends to them. A missing or JSON-null key leaves its list
     * empty, and a second init call duplicates entries.
     */
    public List<Filter> category = new ArrayList<Filter>();
    public List<Filter> group = new ArrayList<Filter>();
    public List<Filter> location = new ArrayList<Filter>();
    public boolean noCheck = false;

    public FilterGroups() {
        _T = 3966;
        _CL = "Rate__FilterGroups";
    }

    public FilterGroups(JSONObject obj, boolean noCheck_) throws Exception{
        _T = 3966;
        _CL = "Rate__FilterGroups";
        noCheck = noCheck_;
        init(obj);
    }

    public FilterGroups(JSONObject obj) throws Exception{
        _T = 3966;
        _CL = "Rate__FilterGroups";
        init(obj);
    }

    public static FilterGroups cast(JSONObject obj) throws Exception{
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 3966) {
                return new FilterGroups(obj);
            } else {
                return null;
            }
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception{
        if (obj == null) return;
        if (!noCheck && obj.has("_t")) {
            if (obj.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // For example, {"category":[{"caption":"A","value":1}],"group":null} gives one Filter in
        // category with caption A and value 1, and leaves group and location empty.
        if (obj.has("category")) {
            if (!obj.isNull("category")) {
               JSONArray tmpArray = obj.optJSONArray("category");
               for(int i = 0; i < tmpArray.length(); i++) {
                   category.add(new Filter(tmpArray.optJSONObject(i)));
               }
            }
        }
        if (obj.has("group")) {
            if (!obj.isNull("group")) {
               JSONArray tmpArray = obj.optJSONArray("group");
               for(int i = 0; i < tmpArray.length(); i++) {
                   group.add(new Filter(tmpArray.optJSONObject(i)));
               }
            }
        }
        if (obj.has("location")) {
            if (!obj.isNull("location")) {
               JSONArray tmpArray = obj.optJSONArray("location");
               for(int i = 0; i < tmpArray.length(); i++) {
                   location.add(new Filter(tmpArray.optJSONObject(i)));
               }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // Each array is written even when empty, so the output always carries all three keys.
        JSONArray category_tmp_jsonarray = new JSONArray();
        for (Filter p : this.category) {
            category_tmp_jsonarray.put(p.toJSON());
        }
        ret.put("category", category_tmp_jsonarray);
        JSONArray group_tmp_jsonarray = new JSONArray();
        for (Filter p : this.group) {
            group_tmp_jsonarray.put(p.toJSON());
        }
        ret.put("group", group_tmp_jsonarray);
        JSONArray location_tmp_jsonarray = new JSONArray();
        for (Filter p : this.location) {
            location_tmp_jsonarray.put(p.toJSON());
        }
        ret.put("location", location_tmp_jsonarray);
        return ret;
    }
}
