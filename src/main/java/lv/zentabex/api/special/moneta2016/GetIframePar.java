/*
 * Request with type code 3003 and no parameters. Its reply is parsed into a GetIframeParRe holding
 * four optional strings.
 */
package lv.zentabex.api.special.moneta2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.moneta2016.struct.GetIframeParRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIframePar extends ApiMethod<GetIframeParRe> {

    public GetIframePar() {
        _T = 3003;
        _CL = "Special\\Moneta2016__GetIframePar";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // The checking constructor throws when the reply's "_t" is present and is not 3002.
        re = new GetIframeParRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIframeParRe> onSuccess) {
        successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
