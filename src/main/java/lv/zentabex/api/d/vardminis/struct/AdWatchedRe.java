/*
 * Holds the credits value from an ad-watched reply. Both JSON constructors set the type code and
 * call init. cast builds an instance only when the object carries a matching _t, and toJSON writes
 * _t and credits back out.
 */
package lv.zentabex.api.d.vardminis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AdWatchedRe extends ApiStruct {
    public Integer credits;
    /**
     * Set only by the two-argument constructor, before init runs; when true, init skips the _t
     * comparison.
     */
    public boolean noCheck = false;

    public AdWatchedRe() { _T = 5837;  _CL = "D\\Vardminis__AdWatchedRe"; }

    public AdWatchedRe(JSONObject o) throws Exception {
        _T = 5837;
        _CL = "D\\Vardminis__AdWatchedRe";
        init(o);
    }
    public AdWatchedRe(JSONObject o, boolean skipTypeCheck) throws Exception {
        _T = 5837;
        _CL = "D\\Vardminis__AdWatchedRe";
        noCheck = skipTypeCheck;
        init(o);
    }

    public static AdWatchedRe cast(JSONObject o) throws Exception {
        AdWatchedRe el = null;
        if (o != null) {
            if (o.has("_t")) {
                if (o.optInt("_t") == 5837) {
                    el = new AdWatchedRe(o);
                }
            }
        }
        return el;
    }

    public void init(JSONObject o) throws Exception {
        if (o == null) return;
        // Throws only when _t is present and different; an object without _t is accepted as this
        // type.
        if (!noCheck) if (o.has("_t")) if (o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // optInt gives 0 when credits is missing or not numeric, so after init from an object
        // credits is never null.
        credits = o.optInt("credits");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("credits", credits);
        return o;
    }

}
