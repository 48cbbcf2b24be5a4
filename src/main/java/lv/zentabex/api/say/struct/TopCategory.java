/*
 * Holds a category name and a follow flag, read from a JSON object tagged 2787 and written back.
 * cast returns null for objects without a matching "_t". The constructors record noCheck before
 * calling init, because init reads it to decide whether a mismatched tag throws.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TopCategory extends ApiStruct {

    public String category;

    public Boolean following;

    public boolean noCheck = false;

    public TopCategory() {
        super();
        _T = 2787;
        _CL = "Say__TopCategory";
    }

    public TopCategory(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 2787;
        _CL = "Say__TopCategory";
        this.noCheck = noCheck;
        init(obj);
    }

    public TopCategory(JSONObject obj) throws Exception {
        super();
        _T = 2787;
        _CL = "Say__TopCategory";
        init(obj);
    }

    public static TopCategory cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 2787) return null;
            return new TopCategory(obj);
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
        if (!noCheck && (obj.has("_t") && obj.optInt("_t") != _T)) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // The field is only assigned when the key holds a value, so a second init with the key
        // absent keeps the earlier category.
        if (obj.has("category") && !obj.isNull("category")) {
            this.category = obj.optString("category", null);
        }
        // isNull is true for both a missing key and JSON null, so following stays null in those
        // cases; a non-boolean value such as "x" becomes false.
        this.following = !obj.isNull("following") ? obj.optBoolean("following") : null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("category", category);
        // org.json removes a key whose value is null, so an unset category or following is left
        // out rather than written as null.
        json.put("following", following);
        return json;
    }

}
