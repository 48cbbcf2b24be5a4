/*
 * Request with one string field kw: toJSON adds "_t" and "kw" to the JSON from super.toJSON(), and
 * _re discards the reply by setting re to null.
 */
package lv.zentabex.api.d.romantika19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {
    public String kw;



    /*
     * Constructor
     */
    public DoAction() {
        _T = 4584;
        _CL = "D\\Romantika19__DoAction";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }



    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json removes a key put with a null value, so an unset kw is left out of the request.
        json.put("kw", kw);
        return json;
    }
}
