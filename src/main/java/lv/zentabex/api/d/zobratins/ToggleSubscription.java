/*
 * Builds a request that sends only its "_t" code and no parameters, and keeps no data from the
 * reply.
 */
package lv.zentabex.api.d.zobratins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription(){
        // The same value goes out as "_t" in toJSON; it is the only field this request sends.
        _T = 2743;
        _CL = "D\\Zobratins__ToggleSubscription";
    }
    @Override
    public void _re(JSONObject resp) throws Exception{
        // Nothing from resp is read, so re stays null after every response, whatever the server
        // returns.
        re = null;
    };
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> l){
        successListener = l;
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
