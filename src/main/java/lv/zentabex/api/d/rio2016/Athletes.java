/*
 * Builds a request with no fields of its own and reads its reply as an AthletesRe. The constructor
 * fixes _T and _CL, toJSON adds _T under "_t" to the base payload, and _re wraps the reply JSON
 * into re.
 */
package lv.zentabex.api.d.rio2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rio2016.struct.AthletesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Athletes extends ApiMethod<AthletesRe> {

    public Athletes() {
        _T = 2228;
        // The doubled backslash is a Java escape, so the stored string holds a single backslash.
        _CL = "D\\Rio2016__Athletes";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new AthletesRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AthletesRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
