/*
 * Carries two text values between a JSONObject and this object under type id 205. init reads them,
 * toJSON writes them, and cast builds an instance only when "_t" matches.
 */
package lv.zentabex.api.d.numerologs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInfologs2Re extends ApiStruct {
    public String intuicjia;
    public String main;

    public boolean noCheck = false;

    /**
     * Each field is set only when its key holds a non-null value. A missing key therefore keeps
     * whatever the field held before, which is null for a new instance.
     */
    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
        if (!noCheck && obj.has("_t")) {
            if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (obj.has("intuicjia") && !obj.isNull("intuicjia")) intuicjia = obj.optString("intuicjia", null);
        if (obj.has("main") && !obj.isNull("main")) main = obj.optString("main", null);
    }

    public GetInfologs2Re() {
        super();
        _T = 205;
        _CL = "D\\Numerologs__GetInfologs2Re";
    }

    public GetInfologs2Re(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 205;
        _CL = "D\\Numerologs__GetInfologs2Re";
        this.noCheck = noCheck;
        init(json);
    }

    public GetInfologs2Re(JSONObject json) throws Exception {
        super();
        _T = 205;
        _CL = "D\\Numerologs__GetInfologs2Re";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t", or a "_t" other than 205.
     */
    public static GetInfologs2Re cast(JSONObject obj) throws Exception {
        GetInfologs2Re res = null;
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 205) return null;
            else res = new GetInfologs2Re(obj);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Null strings are dropped from the output, because put with a null value removes the key.
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("intuicjia", intuicjia);
        obj.put("main", main);
        return obj;
    }
}
