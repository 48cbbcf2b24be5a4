/*
 * Extends RideShare with an id, tagged 2416. Its JSON constructors first let the parent read the
 * object, then read id themselves.
 */
package lv.zentabex.api.groups.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoDirection extends RideShare {

    public Integer id;

    /**
     * This field hides RideShare's noCheck; init here reads this one, while super.noCheck governs
     * the parent's read.
     */
    public boolean noCheck = false;

    public AutoDirection() {
        _T = 2416;
        _CL = "Groups__AutoDirection";
    }

    public AutoDirection(JSONObject json, boolean noCheck) throws Exception {
        // Turns off the parent's tag check for its own read of JSON tagged 2416. _T and _CL are
        // assigned only after that read, so they end up holding this class's values.
        super.noCheck = true;
        super.init(json);
        _T = 2416;
        _CL = "Groups__AutoDirection";
        this.noCheck = noCheck;
        init(json);
    }

    public AutoDirection(JSONObject json) throws Exception {
        super.noCheck = true;
        super.init(json);
        _T = 2416;
        _CL = "Groups__AutoDirection";
        init(json);
    }

    public static AutoDirection cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if (json.optInt("_t") != 2416) return null;
            return new AutoDirection(json);
        }
        return null;
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        this.id = json.optInt("id");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Writing _t after super.toJSON replaces any tag the parent wrote, since put overwrites an
        // existing key.
        json.put("_t", _T);
        json.put("id", this.id);
        return json;
    }
}
