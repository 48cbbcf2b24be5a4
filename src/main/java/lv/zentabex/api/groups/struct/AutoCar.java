/*
 * Carries a car entry tagged 2606, with a numeric id and a name; AutoItem builds one from its
 * "car" object.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoCar extends ApiStruct {

    public Integer id;

    public String name;

    public boolean noCheck = false;

    public AutoCar() {
        _T = 2606;
        _CL = "Groups__AutoCar";
    }

    /**
     * The field initializer setting noCheck to false runs before this body, so this assignment is
     * what turns off the tag check for the init call that follows.
     */
    public AutoCar(JSONObject json, boolean noCheck) throws Exception {
        _T = 2606;
        _CL = "Groups__AutoCar";
        this.noCheck = noCheck;
        init(json);
    }

    public AutoCar(JSONObject json) throws Exception {
        _T = 2606;
        _CL = "Groups__AutoCar";
        init(json);
    }

    public static AutoCar cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if (json.optInt("_t") != 2606) return null;
            return new AutoCar(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // A missing id becomes 0 while a missing name stays null, so for id a 0 rather than null
        // marks an absent key.
        this.id = json.optInt("id");
        if(json.has("name") && !json.isNull("name")) this.name = json.optString("name", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", this.id);
        json.put("name", this.name);
        return json;
    }
}
