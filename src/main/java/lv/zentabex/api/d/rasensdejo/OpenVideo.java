/*
 * Request tagged 1015 that sends one id. It parses the reply into the same getDataRe type that
 * getData uses.
 */
package lv.zentabex.api.d.rasensdejo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rasensdejo.struct.getDataRe;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenVideo extends ApiMethod<getDataRe> {



    /**      * #id
    * Value may be null      */
    public Integer id;

    public OpenVideo(){
        _T = 1015;
        _CL = "D\\Rasensdejo__OpenVideo";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // The whole reply object is handed to getDataRe's constructor.
        re = new getDataRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<getDataRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // If id is still null, put removes the key and the request goes out without an id.
        data.put("id", id);
        return data;
    }
}
