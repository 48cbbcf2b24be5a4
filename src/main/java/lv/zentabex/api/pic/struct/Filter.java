/*
 * Turns a tagged JSON object into one effect entry and back. The entry has an id, a category, a
 * title, a badge flag and nested FilterData. init reads each key and hands "data" to the
 * FilterData constructor. toJSON writes the tag, the plain fields and data.toJSON(), leaving out
 * any field that is null.
 */
package lv.zentabex.api.pic.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Compound effect described by its filter parameters data.
 */
public class Filter extends ApiStruct {

    /**
     * Three states: null when the key is missing or JSON null, otherwise the parsed boolean.
     */
    public Boolean badge;
    /**
     * Effect category code
     */
    public Integer category;
    /**
     * Filter parameters data
     */
    public FilterData data;
    public Integer id;
    /**
     * Effect title
     */
    public String title;

    public boolean noCheck = false;
    private static final int typeCode = 4022;

    public Filter() {
        _T = typeCode;
        _CL = "Pic__Filter";
    }

    public Filter(JSONObject json, boolean noCheck) throws Exception {
        _T = typeCode;
        _CL = "Pic__Filter";
        this.noCheck = noCheck;
        init(json);
    }

    public Filter(JSONObject json) throws Exception {
        _T = typeCode;
        _CL = "Pic__Filter";
        init(json);
    }

    public static Filter cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;

        if (json.optInt("_t") != typeCode) return null;

        return new Filter(json);
    }


    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck) {
            if (json.has("_t")) {
                if (json.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }
        // isNull is true both for a missing key and for JSON null, so either case leaves badge
        // null instead of false.
        badge = (json.isNull("badge") ? null : json.optBoolean("badge"));
        // A missing category becomes 0, not null.
        category = json.optInt("category");
        if (json.has("data") && !json.isNull("data")) {
            // The nested object is built by the constructor, not by cast, so nested data without
            // "_t" is accepted. It gets its own noCheck of false whatever this object's flag is,
            // so a different nested tag throws.
            data = new FilterData(json.optJSONObject("data"));
        }
        id = json.optInt("id");
        if (json.has("title") && !json.isNull("title")) {
            // A non-string value is stored in its string form, for example 7 becomes "7".
            title = json.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("badge", badge);
        json.put("category", category);
        // A null data is dropped by put, so the key is omitted.
        if (data == null) {
            json.put("data", data);
        } else {
            json.put("data", data.toJSON());
        }
        json.put("id", id);
        json.put("title", title);
        return json;
    }
}
