/*
 * Holds the subscribed flag from a counters reply. Both JSON constructors set the type code and
 * run init. cast returns an instance only for an object whose _t equals that code, and toJSON
 * writes _t and subscribed back.
 */
package lv.zentabex.api.d.vardminis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Boolean subscribed;
    /**
     * Set by the two-argument constructor before init runs; when true, init accepts any _t.
     */
    public boolean noCheck = false;

    public Counters() { _T = 5812;  _CL = "D\\Vardminis__Counters"; }

    public Counters(JSONObject o) throws Exception {
        _T = 5812;
        _CL = "D\\Vardminis__Counters";
        init(o);
    }
    public Counters(JSONObject o, boolean skipTypeCheck) throws Exception {
        _T = 5812;
        _CL = "D\\Vardminis__Counters";
        noCheck = skipTypeCheck;
        init(o);
    }

    public static Counters cast(JSONObject o) throws Exception {
        Counters el = null;
        if (o != null) {
            if (o.has("_t")) {
                if (o.optInt("_t") == 5812) {
                    el = new Counters(o);
                }
            }
        }
        return el;
    }

    public void init(JSONObject o) throws Exception {
        if (o == null) return;
        if (!noCheck) if (o.has("_t")) if (o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // Three states are possible: a missing or JSON-null key gives null, and otherwise
        // optBoolean gives true only for a boolean true or the text true, else false.
        subscribed = o.isNull("subscribed") ? null : o.optBoolean("subscribed");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("subscribed", subscribed);
        return o;
    }

}
