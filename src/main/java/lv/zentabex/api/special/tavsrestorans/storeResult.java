/*
 * Builds a type-1935 request whose one parameter is the result string. toJSON sends it next to the
 * tag, and any reply is discarded.
 */
package lv.zentabex.api.special.tavsrestorans;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* Saglabā un nomeklē lietotāja rezultātu
*/
public class storeResult extends ApiMethod<ApiStruct> {

    /**
    * Speles rezultats
    */
    public String result;


    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        // A null result is left out of the JSON entirely, because org.json removes keys whose
        // value is null.
        res.put("result", result);
        return res;
    }

    public storeResult() {
        _T = 1935;
        _CL = "Special\\Tavsrestorans__storeResult";
    }

    /**
     * No reply fields are read, so re is always null here.
     */
    public @Override void _re(JSONObject ob) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

}
