/*
 * Builds a request that sends the answers string together with the type number, and ignores the
 * reply by storing null in _re.
 */
package lv.zentabex.api.d.tavstips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tavstips__StoreTest
 */
public class StoreTest extends ApiMethod<ApiStruct>{

    /**
     * toJSON copies this as-is with no encoding; a null value leaves the "answers" key out of the
     * request entirely.
     */
    public String answers;

    public StoreTest() {
        _T = 2209;
        _CL = "D\\Tavstips__StoreTest";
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
        o.put("answers", answers);

        return o;
    }
}
