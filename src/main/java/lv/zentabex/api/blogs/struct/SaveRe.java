/*
 * Maps a JSON object with _t 1921 to an integer id and an optional Item, and writes it back. cast
 * returns null unless _t is 1921. The constructors run init, which throws on a different _t unless
 * noCheck is set.
 */
package lv.zentabex.api.blogs.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveRe extends ApiStruct {
    public boolean noCheck = false;

    public Integer id;
    @Nullable
    public Item item;

    public SaveRe() {
        this._T = 1921;
        this._CL = "Blogs__SaveRe";
    }

    public SaveRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1921;
        this._CL = "Blogs__SaveRe";
        this.noCheck = noCheck;
        init(json);
    }

    public SaveRe(JSONObject json) throws Exception {
        this._T = 1921;
        this._CL = "Blogs__SaveRe";
        init(json);
    }

    public static SaveRe cast(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        if (!json.has("_t")) {
            return null;
        }

        if (json.optInt("_t") != 1921) {
            return null;
        }

        return new SaveRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T +
                    "; Check your API SDK version!!!");
        }

        // optInt gives 0 when id is missing or not numeric, so a response without id reads as id
        // 0.
        this.id = json.optInt("id");

        // item is assigned only for a non-null JSON value. Otherwise it keeps its previous value,
        // which is null on a fresh instance, and toJSON then omits it.
        if (json.has("item") && !json.isNull("item")) {
            this.item = new Item(json.optJSONObject("item"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        obj.put("id", this.id);
        if (this.item != null) {
            obj.put("item", this.item.toJSON());
        } else {
            obj.put("item", this.item);
        }

        return obj;
    }
}
