/*
 * Requests data for the value pg and turns the reply into a MyRe held in re. toJSON adds the type
 * code and pg to the base request.
 */
package lv.zentabex.api.d.rudensromantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rudensromantika.struct.MyRe;

import org.json.JSONException;
import org.json.JSONObject;

public class My extends ApiMethod<MyRe> {
    /**
     * Boxed so it can be left unset; when it is null, org.json's put removes "pg" rather than
     * writing a JSON null.
     */
    public Integer pg;
    public My() {
        _T = 785;
        _CL = "D\\Rudensromantika__My";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MyRe> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new MyRe(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The base object is extended in place, so every key the base request carries is sent
        // alongside "_t" and "pg".
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);
        return json;
    }
}
