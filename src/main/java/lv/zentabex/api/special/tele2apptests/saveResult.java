/*
 * Builds a type-2320 request that sends two optional values, the answers string and the integer
 * result. The reply is thrown away.
 */
package lv.zentabex.api.special.tele2apptests;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* Saglabā un nomeklē lietotāja rezultātu
*/
public class saveResult extends ApiMethod<ApiStruct> {

    /**
    * Lietotāja atbildes
    */
    public String answers;

    /**
    * Spēles rezultats
    */
    public Integer result;


    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        // Each of the two values is written only when it is non-null, since putting null removes
        // the key. An unset field therefore does not appear in the request.
        res.put("answers", answers);
        res.put("result", result);
        return res;
    }

    public saveResult() {
        _T = 2320;
        _CL = "Special\\Tele2apptests__saveResult";
    }

    /**
     * No reply fields are parsed, so re remains null.
     */
    public @Override void _re(JSONObject ob) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

}
