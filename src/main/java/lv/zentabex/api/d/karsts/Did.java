/*
 * Request with type 4447 that sends the string kw and ignores the reply, so success carries a null
 * result.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Did extends ApiMethod<ApiStruct> {

    public String kw;

    public Did() {
        this._T = 4447;
        this._CL = "D\\Karsts__Did";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = null;
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null kw drops the "kw" key, as org.json's put removes a key given null.
        json.put("kw", kw);

        return json;
    }

}
