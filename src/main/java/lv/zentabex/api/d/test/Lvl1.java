/*
 * Builds a request that nests a Lvl2 object under "lvl2" next to the type number, and ignores the
 * reply by storing null.
 */
package lv.zentabex.api.d.test;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.test.struct.Lvl2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Test__Lvl1
 */
public class Lvl1 extends ApiMethod<ApiStruct>{

    public Lvl2 lvl2;

    public Lvl1() {
        _T = 2264;
        _CL = "D\\Test__Lvl1";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = null; /*ApiStruct*/
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener){
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        // Converts the nested object with its own toJSON. When lvl2 is null, null is passed to put
        // and the key is omitted.
        o.put("lvl2", lvl2 == null ? lvl2 : lvl2.toJSON());

        return o;
    }
}
