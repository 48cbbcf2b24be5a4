/*
 * Holds the result of adding a pattern, read from and written to org.json objects. The JSON
 * constructors call init, and init checks the "_t" code unless noCheck is set. init then builds a
 * Pattern from the "pattern" member. cast picks this class only for code 2397. toJSON writes the
 * code and the nested pattern back.
 */
package lv.zentabex.api.today.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPatternRe extends ApiStruct {
    public Pattern pattern;
    public boolean noCheck = false;

    public AddPatternRe() {
        super();
        this._T = 2397;
        this._CL = "Today__AddPatternRe";
    }

    /**
     * noCheck is assigned before init runs because init reads it; swapping the two lines would
     * make the type check run even when the caller asked to skip it.
     */
    public AddPatternRe(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 2397;
        this._CL = "Today__AddPatternRe";
        this.noCheck = noCheck;
        init(obj);
    }

    public AddPatternRe(JSONObject obj) throws Exception {
        super();
        this._T = 2397;
        this._CL = "Today__AddPatternRe";
        init(obj);
    }

    /**
     * Returns null when obj is null or has no "_t" (retObj is never assigned), and also for any
     * other code; for 2397 it uses the one-argument constructor, so the type check runs and
     * passes.
     */
    public static AddPatternRe cast(JSONObject obj) throws Exception {
        AddPatternRe retObj = null;
        if (obj != null && obj.has("_t")) {
            int tCode = obj.optInt("_t");
            switch (tCode) {
                case 2397:
                    retObj = new AddPatternRe(obj);
                    break;
                default:
                    return null;
            }
        }

        return retObj;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            // A missing "_t" is accepted; only a present code that differs from _T throws, and the
            // message reports the expected code, not the received one.
            if (!noCheck) {
                if (obj.has("_t")) {
                    if (obj.optInt("_t") != this._T) {
                        throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                    }
                }
            }
            // An absent or JSON-null "pattern" leaves the field untouched, so a freshly built
            // object keeps null.
            if (obj.has("pattern")) {
                if (!obj.isNull("pattern")) {
                    this.pattern = new Pattern(obj.optJSONObject("pattern"));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);
            // org.json's put with a null value removes the key, so a null pattern is simply left
            // out of the output rather than written as JSON null.
            if (this.pattern == null) {
                obj.put("pattern", this.pattern);
            } else {
                obj.put("pattern", this.pattern.toJSON());
            }

        return obj;
    }
}
