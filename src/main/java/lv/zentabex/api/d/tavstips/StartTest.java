/*
 * Builds a parameterless request holding only the base JSON and its type number. Like
 * ToggleSubscription, it has no fields and ignores the reply: _re stores null without reading the
 * response.
 */
package lv.zentabex.api.d.tavstips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tavstips__StartTest
 */
public class StartTest extends ApiMethod<ApiStruct>{


    public StartTest() {
        _T = 2208;
        _CL = "D\\Tavstips__StartTest";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The response JSON is never read, so any data the reply carries is dropped.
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
