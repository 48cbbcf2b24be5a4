/*
 * Holds the credits value from a credits reply. Both JSON constructors set the type code and call
 * init. cast builds an instance only when _t matches, and toJSON writes _t and credits back out.
 */
package lv.zentabex.api.d.vardminis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCreditsRe extends ApiStruct {
    public Integer credits;
    public boolean noCheck = false;

    public GetCreditsRe() { _T = 5821;  _CL = "D\\Vardminis__GetCreditsRe"; }

    public GetCreditsRe(JSONObject o) throws Exception {
        _T = 5821;
        _CL = "D\\Vardminis__GetCreditsRe";
        init(o);
    }
    public GetCreditsRe(JSONObject o, boolean skipTypeCheck) throws Exception {
        _T = 5821;
        _CL = "D\\Vardminis__GetCreditsRe";
        noCheck = skipTypeCheck;
        init(o);
    }

    public static GetCreditsRe cast(JSONObject o) throws Exception {
        GetCreditsRe el = null;
        if (o != null) {
            if (o.has("_t")) {
                // A null object, a missing _t or another code returns null; a non-numeric _t reads
                // as 0 and so also returns null.
                if (o.optInt("_t") == 5821) {
                    el = new GetCreditsRe(o);
                }
            }
        }
        return el;
    }

    public void init(JSONObject o) throws Exception {
        if (o == null) return;
        // Throws only when _t is present and differs and noCheck is false; an untagged object
        // passes.
        if (!noCheck) if (o.has("_t")) if (o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // A missing or non-numeric credits value becomes 0, never null.
        credits = o.optInt("credits");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("credits", credits);
        return o;
    }

}
