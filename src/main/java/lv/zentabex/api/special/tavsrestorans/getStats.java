/*
 * Builds a type-1974 request that sends one optional string, key, next to the type tag. Its reply
 * is thrown away, so re stays null.
 */
package lv.zentabex.api.special.tavsrestorans;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* Iegūst aplikācijas statistiku
*/
public class getStats extends ApiMethod<ApiStruct> {

    /**
    * Atslēgvārds, kas tekšu lietotājam sarakstā saraksta sākumā
    */
    public String key;


    /**
     * If key is null, org.json leaves the "key" entry out, so the request then carries only the
     * inherited fields and "_t".
     */
    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        res.put("key", key);
        return res;
    }

    public getStats() {
        _T = 1974;
        _CL = "Special\\Tavsrestorans__getStats";
    }

    /**
     * The result object is never built from the reply.
     */
    public @Override void _re(JSONObject ob) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

}
