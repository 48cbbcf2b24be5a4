/*
 * Builds a type-2355 request that sends one optional string under the key "kw". Whatever the reply
 * holds is discarded.
 */
package lv.zentabex.api.special.tele2apptests;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* Iegūst aplikācijas statistiku
*/
public class stats extends ApiMethod<ApiStruct> {

    /**
    * Atslēgvārds, kas tekšu lietotājam sarakstā saraksta sākumā
    */
    public String kw;


    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        // A null kw means the "kw" entry is omitted, because org.json removes keys set to null.
        res.put("kw", kw);
        return res;
    }

    public stats() {
        _T = 2355;
        _CL = "Special\\Tele2apptests__stats";
    }

    /**
     * No result object is created from the reply.
     */
    public @Override void _re(JSONObject ob) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

}
