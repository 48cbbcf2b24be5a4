/*
 * Request of type 5798 whose only parameter is the string kw; the reply carries no data the class
 * keeps, so _re leaves re null.
 */
package lv.zentabex.api.d.iepriecini;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Did
        extends ApiMethod<ApiStruct> {

    public String kw;

    public Did() {
        this._T = 5798;
        this._CL = "D\\Iepriecini__Did";
    }

    @Override
    public void _re(JSONObject r) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", this._T);
        // A null kw makes org.json drop the key, so the request then has no kw entry instead of a
        // JSON null.
        r.put("kw", kw);

        return r;
    }
}
