/*
 * A request without parameters under type code 397; the reply is parsed into an InitRe stored in
 * re.
 */
package lv.zentabex.api.mobile;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.mobile.struct.InitRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Init extends ApiMethod<InitRe> {

    {
        _T = 397;
        _CL = "Mobile__Init";
    }

    @Override
    public void _re(JSONObject apiResponse) throws Exception {
        re = new InitRe(apiResponse);
    }

    /**
     * Stores the listener typed to InitRe, matching what _re builds.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<InitRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // Nothing beyond "_t" is added to the base object.
        obj.put("_t", _T);
        return obj;
    }
}
