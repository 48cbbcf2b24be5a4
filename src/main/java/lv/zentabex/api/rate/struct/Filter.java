/*
 * Holds a caption and an integer value read from a JSON object tagged with _t 3964, and writes
 * them back. FilterGroups builds one instance per element of each of its three lists.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Filter extends ApiStruct {
    public String caption;
    public boolean noCheck = false;
    public Integer value;

    public Filter() {
        _T = 3964;
        _CL = "Rate__Filter";
    }

    public Filter(JSONObject obj, boolean noCheck_) throws Exception{
        _T = 3964;
        _CL = "Rate__Filter";
        noCheck = noCheck_;
        init(obj);
    }

    public Filter(JSONObject obj) throws Exception{
        _T = 3964;
        _CL = "Rate__Filter";
        init(obj);
    }

    public static Filter cast(JSONObject obj) throws Exception{
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 3964) {
                return new Filter(obj);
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
        if (obj.has("caption")) {
            if (!obj.isNull("caption")) {
                // Assigned only when the key exists and is not JSON null.
                caption = obj.optString("caption", null);
            }
        }
        // Defaults to 0 when missing, so value is never null after init with a non-null object.
        value = obj.optInt("value");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // A null caption is dropped from the output by put.
        ret.put("caption", this.caption);
        ret.put("value", this.value);
        return ret;
    }
}
