package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no parameters and no parsed result. The request is the base object plus _t.
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {

    {
        _T = 4097;
        _CL = "D\\Liesmins__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Whatever the server returns, the result stays null.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
