/*
 * Holds one region record of five integer fields, read from and written to JSON under type code
 * 3146. GetFacesRe builds one of these for each entry of its "faces" array.
 */
package lv.zentabex.api.gallery.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceRegion extends ApiStruct {
    public Integer hp;
    public Integer id;
    public Integer wp;
    public Integer xp;
    public Integer yp;
    public boolean noCheck = false;

    public FaceRegion() {
        _T = 3146;
        _CL = "Gallery__FaceRegion";
    }

    public FaceRegion(JSONObject json, boolean noCheck) throws Exception {
        _T = 3146;
        _CL = "Gallery__FaceRegion";
        this.noCheck = noCheck;
        init(json);
    }

    public FaceRegion(JSONObject json) throws Exception {
        _T = 3146;
        _CL = "Gallery__FaceRegion";
        init(json);
    }

    public static FaceRegion cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 3146) {
            return null;
        }
        return new FaceRegion(json);
    }

    public void init(JSONObject json) throws Exception {
        // A null object leaves all five fields null. That happens when a "faces" entry is not a
        // JSON object, because optJSONObject then returns null.
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Each missing or non-numeric key reads as 0, so after a real parse none of these fields
        // is null. An absent "xp" cannot be told apart from "xp": 0.
        hp = json.optInt("hp");
        id = json.optInt("id");
        wp = json.optInt("wp");
        xp = json.optInt("xp");
        yp = json.optInt("yp");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Fields that are still null, as after the no-argument constructor, are dropped by put.
        // Only "_t" and whatever the parent writes are left.
        json.put("_t", _T);
        json.put("hp", hp);
        json.put("id", id);
        json.put("wp", wp);
        json.put("xp", xp);
        json.put("yp", yp);
        return json;
    }
}
