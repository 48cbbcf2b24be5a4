/*
 * Request tagged 1005 with no parameters. Its reply is ignored, so re is null after _re.
 */
package lv.zentabex.api.d.rasensdejo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RasensBrand extends ApiMethod<ApiStruct> {

    public RasensBrand(){
        _T = 1005;
        _CL = "D\\Rasensdejo__RasensBrand";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        // Stores the listener, replacing any earlier one.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // The request carries only the tag added on top of the base object.
        data.put("_t", _T);
        return data;
    }
}
