/*
 * Builds a request of type 1966 with no parameters of its own. It sends just the inherited fields
 * plus its tag, and it discards whatever reply arrives.
 */
package lv.zentabex.api.special.tavsrestorans;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* Kad nospied uz Ziņas no stores posma
*/
public class clickNews extends ApiMethod<ApiStruct> {


    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        return res;
    }

    public clickNews() {
        _T = 1966;
        _CL = "Special\\Tavsrestorans__clickNews";
    }

    /**
     * Nothing is parsed from the reply, so re is always null after this runs.
     */
    public @Override void _re(JSONObject ob) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

}
