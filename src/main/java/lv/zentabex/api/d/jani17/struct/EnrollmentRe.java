/*
 * Reads and writes the JSON shape tagged 3170, which holds one number and one string. cast returns
 * null unless "_t" equals 3170. init checks the tag unless noCheck is set, then fills the fields,
 * and toJSON writes them back with the tag.
 */
package lv.zentabex.api.d.jani17.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class EnrollmentRe extends ApiStruct {
    public Integer my;

    public String vietas;

    public boolean noCheck;

    public EnrollmentRe() {
        _T = 3170;
        _CL = "D\\Jani17__EnrollmentRe";
    }

    public EnrollmentRe(JSONObject data) throws Exception {
        _T = 3170;
        _CL = "D\\Jani17__EnrollmentRe";
        init(data);
    }

    public EnrollmentRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 3170;
        _CL = "D\\Jani17__EnrollmentRe";
        this.noCheck = noCheck;
        init(data);
    }

    public static EnrollmentRe cast(JSONObject data) throws Exception {
        if(data == null || !data.has("_t") || data.optInt("_t") != 3170)
            return null;
        return new EnrollmentRe(data);
    }

    public void init(JSONObject data) throws Exception {
        if(data == null)
            return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
            throw new Exception ("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing or non-numeric "my" becomes 0.
        my = data.optInt("my");
        // vietas is assigned only when present and not JSON null; otherwise it keeps its earlier
        // value, which is null on a fresh instance.
        if(data.has("vietas") && !data.isNull("vietas"))
            vietas = data.optString("vietas", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("my", my);
        data.put("vietas", vietas);
        return data;
    }
}
