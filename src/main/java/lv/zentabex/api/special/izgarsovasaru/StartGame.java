/*
 * Request method tagged 3158 that sends a nullable follow flag. It keeps no parsed reply: _re sets
 * re to null whatever the server returns.
 */
package lv.zentabex.api.special.izgarsovasaru;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<ApiStruct> {

    /** follow */
    public Boolean follow; 
    
    public StartGame() {
        _T = 3158;
        _CL = "Special\\Izgarsovasaru__StartGame";
    }

    /**
     * The server's JSON is ignored, so anything reading re after this call gets null.
     */
    @Override public void _re(JSONObject jObj) throws Exception { re = null; }

    /**
     * Sets action on server response
     * @param successListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        // When follow is null the key is left out of the request instead of being sent as false.
        jObj.put("follow", follow);
        return jObj;
    }
}
