/*
 * Request of type 2127 that carries one follow flag; _re sets re to null, so the method produces
 * no result structure.
 */
package lv.zentabex.api.special.ritakafija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoFollow extends ApiMethod<ApiStruct> {
    public Boolean follow;

    public DoFollow() {
        super();
        _T = 2127;
        _CL = "Special\\Ritakafija__DoFollow";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null follow leaves the key out of the JSON entirely.
        json.put("follow", follow);

        return json;
    }
}
