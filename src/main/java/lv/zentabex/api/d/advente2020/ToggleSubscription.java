/*
 * Sends a request that holds only the type code under "_t", with no parameters of its own. It
 * keeps no reply: _re sets re to null for any JSON passed in.
 */
package lv.zentabex.api.d.advente2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {


    public ToggleSubscription(){
        _T = 5326;
        _CL = "D\\Advente2020__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {

        re = null;

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {

        successListener = listener;

    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;

    }
}
