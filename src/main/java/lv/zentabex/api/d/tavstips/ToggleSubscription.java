/*
 * Builds a parameterless request carrying only the base JSON and its type number. The reply is
 * discarded by _re, so no new state comes back from this call; in the shown code, only GetIntroRe
 * reads a subscribed flag.
 */
package lv.zentabex.api.d.tavstips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tavstips__ToggleSubscription
 */
public class ToggleSubscription extends ApiMethod<ApiStruct>{


    public ToggleSubscription() {
        _T = 2215;
        _CL = "D\\Tavstips__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = null; /*ApiStruct*/
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener){
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);

        return o;
    }
}
