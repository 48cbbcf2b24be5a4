/*
 * Describes one property of an Item, under type number 2267: its name, a type number and type
 * name, a limit, a container kind in cont and an optional flag. init copies the keys present in a
 * JSONObject, and toJSON writes them back beside "_t".
 */
package lv.zentabex.api.insp.api.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Prop extends ApiStruct {
    /** flag to avoid type checking when needed */
    public boolean noCheck = false;
    public String cont; //Cont
    public String limit;
    public String name;
    public Boolean optional;
    public Integer type;
    public String typeName;

    public Prop() {
        _T = 2267;
        _CL = "Insp\\Api__Prop";
    }

    public Prop(JSONObject json, boolean noCheck) throws Exception {
        _T = 2267;
        _CL = "Insp\\Api__Prop";
        this.noCheck = noCheck;
        init(json);
    }

    public Prop(JSONObject json) throws Exception {
        _T = 2267;
        _CL = "Insp\\Api__Prop";
        init(json);
    }

    /**
     * Needs "_t" equal to 2267. Any other value, or no tag at all, returns null without parsing.
     */
    public static Prop cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 2267) {
                return null;
            }
            return new Prop(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        } else if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (json.has("cont") && !json.isNull("cont")) {
            cont = json.optString("cont", null);
        }
        if (json.has("limit") && !json.isNull("limit")) {
            limit = json.optString("limit", null);
        }
        if (json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }
        // A missing or JSON null "optional" gives null. Otherwise the stored boolean is boxed.
        optional = !json.isNull("optional") ? Boolean.valueOf(json.optBoolean("optional")) : null;
        // type falls back to 0 when the key is missing, so it is never null after init.
        type = json.optInt("type");
        if (json.has("typeName") && !json.isNull("typeName")) {
            typeName = json.optString("typeName", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cont", cont);
        json.put("limit", limit);
        json.put("name", name);
        json.put("optional", optional);
        json.put("type", type);
        json.put("typeName", typeName);
        return json;
    }

    /**
     * Kept only in source, so the annotation has no effect at run time and nothing checks it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Cont {}

    /**
     * Plain string constants. init copies cont as it arrives and does not compare it with them.
     */
    public static final String CONT_NONE = "";
    public static final String CONT_SET = "set";
    public static final String CONT_MAP = "map";
    public static final String CONT_INTMAP = "intMap";
    public static final String CONT_ARRAY = "array";
}
