/*
 * Holds integer category and group values and a string location read from a JSON object tagged
 * with _t 902, and writes them back. A fresh instance is filled through cast or a constructor.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterValues extends ApiStruct {
    public Integer category;
    public Integer group;
    public String location;
    public boolean noCheck = false;

    public FilterValues() {
        _T = 902;
        _CL = "Rate__FilterValues";
    }

    public FilterValues(JSONObject obj, boolean noCheck_) throws Exception{
        _T = 902;
        _CL = "Rate__FilterValues";
        noCheck = noCheck_;
        init(obj);
    }

    public FilterValues(JSONObject obj) throws Exception{
        _T = 902;
        _CL = "Rate__FilterValues";
        init(obj);
    }

    public static FilterValues cast(JSONObject obj) throws Exception{
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 902) {
                return new FilterValues(obj);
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
        // Unlike in FilterGroups, category and group here are single numbers, not lists. optInt
        // turns a missing key into 0.
        category = obj.optInt("category");
        group = obj.optInt("group");
        // location stays null when the key is missing or JSON null. For example, {} gives category
        // 0, group 0 and location null.
        if (obj.has("location")) {
            if (!obj.isNull("location")) {
                location = obj.optString("location", null);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("category", this.category);
        ret.put("group", this.group);
        // A null location is dropped by put. category and group are never null after init with a
        // non-null object, so they are always written then.
        ret.put("location", this.location);
        return ret;
    }
}
