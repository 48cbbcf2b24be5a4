/*
 * Builds a request of type 1964 that takes no parameters. toJSON adds only the type tag to the
 * inherited fields, and _re ignores the reply.
 */
package lv.zentabex.api.special.tavsrestorans;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* Pievieno vienu says
*/
public class addSay extends ApiMethod<ApiStruct> {


    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        return res;
    }

    public addSay() {
        _T = 1964;
        _CL = "Special\\Tavsrestorans__addSay";
    }

    /**
     * The reply body is never read, so re stays null whatever comes back.
     */
    public @Override void _re(JSONObject ob) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

}
