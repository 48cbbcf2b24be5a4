/*
 * A request without parameters under type code 2843 whose reply becomes a GetAnimationsRe; the
 * request body is the base object plus "_t".
 */
package lv.zentabex.api.mobile;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.mobile.struct.GetAnimationsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAnimations extends ApiMethod<GetAnimationsRe> {

    {
        // The instance initializer sets the type code and class label before any constructor body
        // runs.
        _T = 2843;
        _CL = "Mobile__GetAnimations";
    }

    @Override
    public void _re(JSONObject apiResponse) throws Exception {
        re = new GetAnimationsRe(apiResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetAnimationsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
}
