/*
 * Describes a parameterless API call: toJSON sends the base fields plus "_t" = 1655, and _re
 * parses the response into a StartCatchRe held in re.
 */
package lv.zentabex.api.d.lieldienas16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas16.struct.StartCatchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class StartCatch extends ApiMethod<StartCatchRe> {

    public StartCatch() {
        _T = 1655;
        _CL = "D\\Lieldienas16__StartCatch";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new StartCatchRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<StartCatchRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // super.toJSON runs first so that the "_t" put below can overwrite any "_t" already in the
        // base object.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
