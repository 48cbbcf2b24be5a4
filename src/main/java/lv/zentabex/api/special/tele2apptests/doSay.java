/*
 * Builds a type-2354 request that sends one nullable integer, result, along with its tag. The
 * reply is discarded.
 */
package lv.zentabex.api.special.tele2apptests;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* says
*/
public class doSay extends ApiMethod<ApiStruct> {

    /**
    * Ja 1 tad nopublicet says paziņojumu RL
    */
    public Integer result;


    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        // When result is null, org.json omits the "result" key instead of writing a null.
        res.put("result", result);
        return res;
    }

    public doSay() {
        _T = 2354;
        _CL = "Special\\Tele2apptests__doSay";
    }

    /**
     * Nothing is read from the reply, so re is always null.
     */
    public @Override void _re(JSONObject ob) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

}
