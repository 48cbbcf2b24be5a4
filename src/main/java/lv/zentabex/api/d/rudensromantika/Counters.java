/*
 * Describes one server call, fixed by the type code _T and class label _CL set in the constructor.
 * It sends nothing beyond the base request plus "_t" and parses the reply into a CountersRe.
 */
package lv.zentabex.api.d.rudensromantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rudensromantika.struct.CountersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiMethod<CountersRe> {
    public Counters() {
        _T = 767;
        _CL = "D\\Rudensromantika__Counters";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CountersRe> listener) {
        successListener = listener;
    }

    /**
     * Any exception from the CountersRe constructor propagates out of _re, and re keeps its
     * previous value.
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new CountersRe(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
