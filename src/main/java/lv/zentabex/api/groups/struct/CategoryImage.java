/*
 * Holds an image's h and w numbers and a "large" string, tagged 2506; Category builds one from its
 * "image" object.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryImage extends ApiStruct {

    public Integer h;

    public String large;

    public Integer w;

    public boolean noCheck = false;

    public CategoryImage() {
        _T = 2506;
        _CL = "Groups__CategoryImage";
    }

    /**
     * noCheck must be set before init runs, which this constructor does; setting the field after
     * construction has no effect on the parse already done.
     */
    public CategoryImage(JSONObject json, boolean noCheck) throws Exception {
        _T = 2506;
        _CL = "Groups__CategoryImage";
        this.noCheck = noCheck;
        init(json);
    }

    public CategoryImage(JSONObject json) throws Exception {
        _T = 2506;
        _CL = "Groups__CategoryImage";
        init(json);
    }

    public static CategoryImage cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if (json.optInt("_t") != 2506) return null;
            return new CategoryImage(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // A missing h or w becomes 0, so a 0 here may mean the key was absent.
        this.h = json.optInt("h");
        if(json.has("large") && !json.isNull("large")) this.large = json.optString("large", null);
        this.w = json.optInt("w");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("h", this.h);
        // A null large is left out of the output by put, while h and w are always present after
        // init.
        json.put("large", this.large);
        json.put("w", this.w);
        return json;
    }
}
