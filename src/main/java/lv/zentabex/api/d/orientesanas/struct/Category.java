/*
 * Holds a title and two counts, found and total, and converts them to and from JSON. The
 * constructors set the "_t" type number, and when given JSON they run init to fill the fields.
 */
package lv.zentabex.api.d.orientesanas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Category extends ApiStruct {

    public Integer found = null;
    public String title = null;
    public Integer total = null;
    public boolean noCheck = false;

    public Category() {
        super();
        this._T = 2172;
        this._CL = "D\\Orientesanas__Category";
    }

    public Category(JSONObject apistruct, boolean noCheck) throws Exception {
        super();
        this._T = 2172;
        this._CL = "D\\Orientesanas__Category";
        this.noCheck = noCheck;
        init(apistruct);
    }

    public Category(JSONObject apistruct) throws Exception {
        super();
        this._T = 2172;
        this._CL = "D\\Orientesanas__Category";
        init(apistruct);
    }

    public static Category cast(JSONObject apistruct) throws Exception {
        if (apistruct == null || !apistruct.has("_t"))
            return null;
        if (apistruct.optInt("_t") != 2172)
            return null;
        return new Category(apistruct);
    }

    public void init(JSONObject apistruct) throws Exception {
        if (apistruct == null)
            return;
        if ((!noCheck) && (apistruct.has("_t")) && (apistruct.optInt("_t") != this._T))
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        // optInt falls back to 0, so a missing or non-numeric "found" is stored as 0, not null.
        // "total" below works the same way, so after init on a non-null object neither count is
        // null.
        this.found = apistruct.optInt("found");
        // title stays null when the key is absent or holds JSON null, because this guard skips the
        // assignment.
        if (apistruct.has("title") && !apistruct.isNull("title"))
            this.title = apistruct.optString("title", null);
        this.total = apistruct.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("found", this.found);
        json.put("title", this.title);
        json.put("total", this.total);
        return json;
    }

}
