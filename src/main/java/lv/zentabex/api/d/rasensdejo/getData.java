/*
 * Request tagged 971 that sends a page number pg and a text type. _re turns the reply into a
 * getDataRe, the same result type OpenVideo uses.
 */
package lv.zentabex.api.d.rasensdejo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rasensdejo.struct.getDataRe;

import org.json.JSONException;
import org.json.JSONObject;

public class getData extends ApiMethod<getDataRe> {



    /**      * #pg
    * Value may be null      */
    public Integer pg;



    /**      * #type
    * Value may be null      */
    public String type;

    public getData(){
        _T = 971;
        _CL = "D\\Rasensdejo__getData";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new getDataRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<getDataRe> listener) {
        // Stores the listener, replacing any earlier one.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Null parameters are removed by put. For example, setting only type sends the tag and
        // "type" with no "pg" key.
        data.put("pg", pg);
        data.put("type", type);
        return data;
    }
}
