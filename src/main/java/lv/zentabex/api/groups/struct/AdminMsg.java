/*
 * Maps a JSON object tagged 1526 to two optional text fields and back. Each constructor sets the
 * tag and class label and then passes the JSON to init. init rejects a conflicting tag unless
 * noCheck was already true. toJSON starts from the parent's output and adds the tag and both
 * fields.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminMsg extends ApiStruct {

    // Admin message description
    @Nullable
    public String description;

    // Admin message title
    @Nullable
    public String title;

    public boolean noCheck = false;

    public AdminMsg() {
        _T = 1526;
        _CL = "Groups__AdminMsg";
    }

    public AdminMsg(JSONObject json, boolean noCheck) throws Exception {
        _T = 1526;
        _CL = "Groups__AdminMsg";
        this.noCheck = noCheck;
        init(json);
    }

    public AdminMsg(JSONObject json) throws Exception {
        _T = 1526;
        _CL = "Groups__AdminMsg";
        init(json);
    }

    /**
     * Returns null for null JSON, for JSON without "_t", or for any other tag, so untagged data
     * must go through a constructor instead.
     */
    public static AdminMsg cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if (json.optInt("_t") != 1526) return null;
            return new AdminMsg(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // An absent or JSON-null key leaves the field unchanged, so a second init on the same
        // object keeps the earlier value.
        if(json.has("description") && !json.isNull("description")) this.description = json.optString("description", null);
        if(json.has("title") && !json.isNull("title")) this.title = json.optString("title", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("description", this.description);
        json.put("title", this.title);
        return json;
    }
}
