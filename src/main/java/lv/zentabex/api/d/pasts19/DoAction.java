/*
 * Builds a request that carries one string field, kw, next to its type code, and throws away
 * whatever the response holds, so no parsed result is ever produced.
 */
package lv.zentabex.api.d.pasts19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {
    public String kw;

    public DoAction() {
        _T = 4768;
        _CL = "D\\Pasts19__DoAction";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The response is not read at all; re stays null after every call.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        json.put("kw",kw);        
        return json;
    }
}
