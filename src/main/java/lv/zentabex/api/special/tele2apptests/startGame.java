/*
 * Builds a type-2319 request that sends one nullable flag, follow, with its tag and ignores the
 * reply.
 */
package lv.zentabex.api.special.tele2apptests;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* Kad noklikšķina "Play the game"
*/
public class startGame extends ApiMethod<ApiStruct> {

    /**
    * Vai spēlētājs seko lietotnei
    */
    public Boolean follow;


    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        // A null follow is left out of the JSON rather than sent as false, because org.json drops
        // keys with null values.
        res.put("follow", follow);
        return res;
    }

    public startGame() {
        _T = 2319;
        _CL = "Special\\Tele2apptests__startGame";
    }

    /**
     * The reply is never read, so re stays null.
     */
    public @Override void _re(JSONObject ob) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

}
