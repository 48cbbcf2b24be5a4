/*
 * Reads an id and a title from a JSON object tagged with "_t" 3396 and writes them back. cast
 * returns null unless the tag matches. init rejects a different tag unless the two-argument
 * constructor set noCheck before calling it.
 */
package lv.zentabex.api.event.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Category extends ApiStruct {

    public Integer id;
    public String title;

    public boolean noCheck = false;

    public Category() {
        this._T = 3396;
        this._CL = "Event__Category";
    }

    public Category(JSONObject obj, boolean noStrictTypes) throws Exception {
        this._T = 3396;
        this._CL = "Event__Category";
        this.noCheck = noStrictTypes;
        this.init(obj);
    }

    public Category(JSONObject obj) throws Exception {
        this._T = 3396;
        this._CL = "Event__Category";
        this.init(obj);
    }

    public static Category cast(JSONObject obj) throws Exception {
        Category result = null;

        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3396)
                result = new Category(obj);
        }

        return result;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null)
            return;

        if(!this.noCheck)
            if(obj.has("_t"))
                if(obj.optInt("_t") != this._T)
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // A missing id becomes 0, not null.
        this.id = obj.optInt("id");

        // The title is assigned only when present and not JSON null, so on a repeated init an
        // absent title keeps its earlier value.
        if(obj.has("title") && !obj.isNull("title"))
            this.title = obj.optString("title", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // put with null drops the key, so a null title is omitted. Once init has run, id is never
        // null and is always written.
        obj.put("id", this.id);
        obj.put("title", this.title);

        return obj;
    }
}
