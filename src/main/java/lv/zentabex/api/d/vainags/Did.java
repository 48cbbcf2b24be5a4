/*
 * Request of type 4505 that sends one field, kw. Its reply carries no result, since _re always
 * sets re to null.
 */
package lv.zentabex.api.d.vainags;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Did extends ApiMethod<ApiStruct> {

    public String kw;

    public Did(){
        _T = 4505;
        _CL = "D\\Vainags__Did";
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

        jsonObject.put("_t", _T);
        // A null kw is left out, since put with null removes the key.
        jsonObject.put("kw", kw);

        return jsonObject;

    }
}
