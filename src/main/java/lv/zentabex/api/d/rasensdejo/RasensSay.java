/*
 * Request tagged 1006 that sends one id. The reply data is not parsed, and re becomes null.
 */
package lv.zentabex.api.d.rasensdejo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RasensSay extends ApiMethod<ApiStruct> {



    /**      * #id
    * Value may be null      */
    public Integer id;

    public RasensSay(){
        _T = 1006;
        _CL = "D\\Rasensdejo__RasensSay";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        // Stores the listener, replacing an earlier one.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null id is dropped from the object by put, so the key is omitted rather than sent as
        // null.
        data.put("id", id);
        return data;
    }
}
