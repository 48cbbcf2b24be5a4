/*
 * A request without parameters under type code 1343; its reply is parsed into a GetBiteRe and
 * stored in re.
 */
package lv.zentabex.api.mobile;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.mobile.struct.GetBiteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBite extends ApiMethod<GetBiteRe> {

    {
        _T = 1343;
        _CL = "Mobile__GetBite";
    }

    @Override
    public void _re(JSONObject apiResponse) throws Exception {
        re = new GetBiteRe(apiResponse);
    }

    /**
     * Narrows the listener to GetBiteRe, the type that _re produces.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetBiteRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // No other fields are sent.
        obj.put("_t", _T);
        return obj;
    }
}
