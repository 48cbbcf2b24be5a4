/*
 * Describes one inspectable entry: an id, name, description, section, parent and "re" links, two
 * flags and a list of Prop properties, under type number 2268. init reads each key from a
 * JSONObject, and toJSON writes the same keys back, nesting each Prop's JSON. Save sends an Item
 * and SaveRe returns one.
 */
package lv.zentabex.api.insp.api.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {
    /** flag to avoid type checking when needed */
    public boolean noCheck = false;
    /** Description */
    public String descr;
    /** ID */
    public Integer id;
    public Boolean method;
    /** Name */
    public String name;
    /** Parent ID */
    public Integer parent;
    /** Parent name */
    public String parentName;
    /** Properties */
    public List<Prop> props = new ArrayList<>();
    public Integer re;
    public String reName;
    /** Section */
    public String section;
    public Boolean sel;

    public Item() {
        _T = 2268;
        _CL = "Insp\\Api__Item";
    }

    public Item(JSONObject json, boolean noCheck) throws Exception {
        _T = 2268;
        _CL = "Insp\\Api__Item";
        this.noCheck = noCheck;
        init(json);
    }

    public Item(JSONObject json) throws Exception {
        _T = 2268;
        _CL = "Insp\\Api__Item";
        init(json);
    }

    public static Item cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 2268) {
                return null;
            }
            return new Item(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        } else if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (json.has("descr") && !json.isNull("descr")) {
            descr = json.optString("descr", null);
        }

        // optInt gives 0 when "id" is missing or not a number, so id is never null after init. For
        // example, an object without "id" yields id 0.
        id = json.optInt("id");
        // isNull is true both for a missing key and for JSON null, so method becomes null in
        // either case rather than false.
        method = !json.isNull("method") ? Boolean.valueOf(json.optBoolean("method")) : null;

        if (json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }

        // Like id, parent and re fall back to 0, so a stored 0 cannot be told apart from an absent
        // value.
        parent = json.optInt("parent");

        if (json.has("parentName") && !json.isNull("parentName")) {
            parentName = json.optString("parentName", null);
        }

        // Props are appended to the existing list, so running init on an Item that is already
        // filled duplicates them.
        if (json.has("props") && !json.isNull("props")) {
            JSONArray arr = json.optJSONArray("props");
            for (int i = 0; i < arr.length(); i++) {
                props.add(new Prop(arr.optJSONObject(i)));
            }
        }

        re = json.optInt("re");

        if (json.has("reName") && !json.isNull("reName")) {
            reName = json.optString("reName", null);
        }

        if (json.has("section") && !json.isNull("section")) {
            section = json.optString("section", null);
        }

        // Same null handling as method: a missing or null "sel" gives null, and anything else
        // gives the boolean value.
        sel = !json.isNull("sel") ? Boolean.valueOf(json.optBoolean("sel")) : null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("descr", descr);
        // put drops null Integer and Boolean fields from the output, while the zeros set by init
        // are written as 0.
        json.put("id", id);
        json.put("method", method);
        json.put("name", name);
        json.put("parent", parent);
        json.put("parentName", parentName);

        JSONArray jprops = new JSONArray();
        for (Prop v : props) {
            jprops.put(v.toJSON());
        }
        json.put("props", jprops);

        json.put("re", re);
        json.put("reName", reName);
        json.put("section", section);
        json.put("sel", sel);
        return json;
    }
}
