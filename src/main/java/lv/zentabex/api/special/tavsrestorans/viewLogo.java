/*
 * Builds a type-1965 request with no parameters. toJSON sends the inherited fields and the tag,
 * and _re leaves the result null whatever the reply holds.
 */
package lv.zentabex.api.special.tavsrestorans;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* Kad noskatas logo (parādot no splash ekrāna)
*/
public class viewLogo extends ApiMethod<ApiStruct> {


    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        return res;
    }

    public viewLogo() {
        _T = 1965;
        _CL = "Special\\Tavsrestorans__viewLogo";
    }

    /**
     * The reply is not parsed, so re is cleared to null.
     */
    public @Override void _re(JSONObject ob) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

}
