/*
 * Request of type 4489 with no parameters beyond "_t", whose reply yields no result. _re always
 * sets re to null, and the listener is typed to plain ApiStruct.
 */
package lv.zentabex.api.d.vainags;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {


    public ToggleSubscription(){
        _T = 4489;
        _CL = "D\\Vainags__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        // Only the type code is added to the superclass output.
        jsonObject.put("_t", _T);

        return jsonObject;

    }
}
