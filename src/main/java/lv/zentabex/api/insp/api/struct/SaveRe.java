/*
 * Reply to a save, wrapping the saved Item under type number 2269. init parses "item" with type
 * checking on, and toJSON writes it back.
 */
package lv.zentabex.api.insp.api.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveRe extends ApiStruct {
    /** flag to avoid type checking when needed */
    public boolean noCheck = false;
    public Item item;

    public SaveRe() {
        _T = 2269;
        _CL = "Insp\\Api__SaveRe";
    }

    public SaveRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 2269;
        _CL = "Insp\\Api__SaveRe";
        // noCheck covers only this wrapper. The nested Item is built with the one-argument
        // constructor, so it still throws on a mismatched "_t".
        this.noCheck = noCheck;
        init(json);
    }

    public SaveRe(JSONObject json) throws Exception {
        _T = 2269;
        _CL = "Insp\\Api__SaveRe";
        init(json);
    }

    public static SaveRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 2269) {
                return null;
            }
            return new SaveRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        } else if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing or JSON null "item" leaves item null. A value that is not an object makes
        // optJSONObject return null, which gives an Item with every field null.
        if (json.has("item") && !json.isNull("item")) {
            item = new Item(json.optJSONObject("item"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null item drops the key on output, which matches the missing key that init reads as
        // null.
        if (item == null) {
            json.put("item", item);
        } else {
            json.put("item", item.toJSON());
        }
        return json;
    }
}
