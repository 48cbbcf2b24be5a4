/*
 * Builds a type-2360 request carrying one nullable integer, tmpId. toJSON sends it next to the
 * tag, and _re leaves the result null.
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
public class makeSay extends ApiMethod<ApiStruct> {

    /**
    * Nopublicet says paziņojumu spēlētāja draugu starpā, kas izpildījuši visus testus un guvuši rezultātu
    */
    public Integer tmpId;


    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        // If tmpId has not been set, the key is absent from the request, because org.json removes
        // entries whose value is null.
        res.put("tmpId", tmpId);
        return res;
    }

    public makeSay() {
        _T = 2360;
        _CL = "Special\\Tele2apptests__makeSay";
    }

    /**
     * Any reply body is ignored.
     */
    public @Override void _re(JSONObject ob) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

}
