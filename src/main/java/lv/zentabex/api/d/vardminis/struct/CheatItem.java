/*
 * Holds one cheat entry's cost and name. The JSON constructors set the type code and call init,
 * cast returns an instance only for an object whose _t matches, and toJSON writes _t, cost and
 * name back.
 */
package lv.zentabex.api.d.vardminis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CheatItem extends ApiStruct {
    public Integer cost;
    public String name;
    public boolean noCheck = false;

    public CheatItem() { _T = 5826;  _CL = "D\\Vardminis__CheatItem"; }

    public CheatItem(JSONObject o) throws Exception {
        _T = 5826;
        _CL = "D\\Vardminis__CheatItem";
        init(o);
    }
    public CheatItem(JSONObject o, boolean skipTypeCheck) throws Exception {
        _T = 5826;
        _CL = "D\\Vardminis__CheatItem";
        noCheck = skipTypeCheck;
        init(o);
    }

    public static CheatItem cast(JSONObject o) throws Exception {
        CheatItem el = null;
        if (o != null) {
            if (o.has("_t")) {
                // A null object, a missing _t or a different _t gives null rather than an
                // exception.
                if (o.optInt("_t") == 5826) {
                    el = new CheatItem(o);
                }
            }
        }
        return el;
    }

    public void init(JSONObject o) throws Exception {
        if (o == null) return;
        if (!noCheck) if (o.has("_t")) if (o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // A missing or non-numeric cost reads as 0.
        cost = o.optInt("cost");
        // A missing or JSON-null name leaves the field unchanged (null on a fresh instance), and
        // toJSON then omits the key.
        if (o.has("name"))
            if (!o.isNull("name"))
                name = o.optString("name", null);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("cost", cost);
        o.put("name", name);
        return o;
    }

}
