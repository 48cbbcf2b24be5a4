/*
 * Maps one prize entry between org.json and public fields: its id, image, name, points needed,
 * type and two flags. GetPrizesDataRe builds these for its frame and skin lists. init checks the
 * "_t" tag unless noCheck is set, and cast returns null rather than throwing on a mismatch.
 */
package lv.zentabex.api.d.skrape.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Prize extends ApiStruct {

    public boolean noCheck = false;

    public Boolean has_bought;
    public Integer id;
    @Nullable
    public String img;
    public Boolean is_new;
    @Nullable
    public String name;
    public Integer pts_needed;
    public Integer type;

    public Prize() {
        super();
        _T = 4005;
        _CL = "D\\Skrape__Prize";
    }

    public Prize(JSONObject json, boolean noCheckIfSet) throws Exception {
        super();
        _T = 4005;
        _CL = "D\\Skrape__Prize";
        noCheck = noCheckIfSet;
        init(json);
    }

    public Prize(JSONObject json) throws Exception {
        super();
        _T = 4005;
        _CL = "D\\Skrape__Prize";
        init(json);
    }

    public static Prize cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 4005) {
                return null;
            }
            return new Prize(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t")) {
            int checkType = json.optInt("_t");
            if (checkType != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // has_bought and is_new become null rather than false when their key is missing or null.
        if (!json.isNull("has_bought")) {
            has_bought = json.optBoolean("has_bought");
        } else {
            has_bought = null;
        }
        // id, pts_needed and type fall back to 0 through optInt, so a prize without an id gets id
        // 0.
        id = json.optInt("id");
        // img and name are set only when present and non-null, so they stay null on a fresh Prize;
        // optString turns a non-string value into its text form.
        if (json.has("img") && !json.isNull("img")) {
            img = json.optString("img", null);
        }
        if (!json.isNull("is_new")) {
            is_new = json.optBoolean("is_new");
        } else {
            is_new = null;
        }
        if (json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }
        pts_needed = json.optInt("pts_needed");
        type = json.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Null Booleans and strings are dropped from the output because org.json removes keys put
        // with null.
        json.put("has_bought", has_bought);
        json.put("id", id);
        json.put("img", img);
        json.put("is_new", is_new);
        json.put("name", name);
        json.put("pts_needed", pts_needed);
        json.put("type", type);
        return json;
    }
}
