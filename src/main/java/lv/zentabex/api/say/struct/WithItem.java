/*
 * Pairs an optional name with an optional uid, read from and written to a JSON object tagged 1507.
 * cast returns null when the tag is missing or differs. The constructors set noCheck before init,
 * so an explicit opt-out skips the tag check.
 */
package lv.zentabex.api.say.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class WithItem extends ApiStruct {

    @Nullable
    public String name;

    @Nullable
    public Integer uid;

    public boolean noCheck = false;

    public WithItem() {
        super();
        _T = 1507;
        _CL = "Say__WithItem";
    }

    public WithItem(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 1507;
        _CL = "Say__WithItem";
        this.noCheck = noCheck;
        init(obj);
    }

    public WithItem(JSONObject obj) throws Exception {
        super();
        _T = 1507;
        _CL = "Say__WithItem";
        init(obj);
    }

    public static WithItem cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 1507) return null;
            return new WithItem(obj);
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
        if (!noCheck && (obj.has("_t") && obj.optInt("_t") != _T)) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (obj.has("name") && !obj.isNull("name")) {
            this.name = obj.optString("name", null);
        }
        // A missing or null "uid" stays null instead of 0, keeping "absent" distinct from uid 0; a
        // non-numeric value still becomes 0.
        this.uid = !obj.isNull("uid") ? obj.optInt("uid") : null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("name", name);
        // A null name or uid is dropped from the output, because put removes a key given null.
        json.put("uid", uid);
        return json;
    }

}
