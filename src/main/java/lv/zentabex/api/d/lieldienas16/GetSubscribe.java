/*
 * Describes a parameterless API call whose JSON is the base object plus "_t" set to 1650. The
 * response becomes a GetSubscribeRe in re.
 */
package lv.zentabex.api.d.lieldienas16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas16.struct.GetSubscribeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSubscribe extends ApiMethod<GetSubscribeRe> {

    public GetSubscribe() {
        _T = 1650;
        _CL = "D\\Lieldienas16__GetSubscribe";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Any exception thrown by the GetSubscribeRe constructor escapes here, since _re declares
        // throws Exception.
        re = new GetSubscribeRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetSubscribeRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
