/*
 * Holds a skin entry with an ID and a name and converts it to and from org.json. A constructor or
 * cast passes the JSON to init, and toJSON writes the fields back together with the "_t" tag.
 */
package lv.zentabex.api.quiz.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SkinsArray extends ApiStruct {
    /** Skin ID */
    public Integer id;
    /** Skin nosaukums */
    public String name;

    public boolean noCheck = false;
    {
        _T = 1762;
        _CL = "Quiz__SkinsArray";
    }

    public SkinsArray() { }

    public SkinsArray(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public SkinsArray(JSONObject json) throws Exception {
        init(json);
    }

    /**
     * Example: {"_t":1762,"id":3} gives a SkinsArray with id 3, {"id":3} gives null, and {"_t":5}
     * gives null.
     */
    public static SkinsArray cast(JSONObject json) throws Exception {
        return ((json != null) && json.has("_t")) ? (json.optInt("_t") != 1762 ? null : new SkinsArray(json)) : null;
    }

    /**
     * A null json returns at once and leaves every field unchanged, including a null id on an
     * object from the no-argument constructor.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null)
        return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Skin ID
        this.id = json.optInt("id");
        // Skin nosaukums
        if(json.has("name") && !json.isNull("name")) {
            this.name = json.optString("name", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Datu tips
        json.put("_t", _T);
        // Skin ID
        json.put("id", this.id);
        // Skin nosaukums
        json.put("name", this.name);

        return json;
    }
}
