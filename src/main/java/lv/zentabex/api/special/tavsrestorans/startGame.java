/*
 * Builds a type-1936 request that reports two nullable flags, follow and say. These have the same
 * names and types as the fields of getIntroRe in this package. The request expects no usable
 * reply.
 */
package lv.zentabex.api.special.tavsrestorans;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* Nospiežot spēles sākšanas pogu
*/
public class startGame extends ApiMethod<ApiStruct> {

    /**
    * TRUE ja spēlētājs seko spēles lapai, FALSE citādi
    */
    public Boolean follow;

    /**
    * Pēdējā komentāra autors && RList nesatur spēlētāja draugus
    */
    public Boolean say;


    /**
     * Either flag left null is dropped from the JSON by org.json rather than sent as null, so the
     * call can go out with one flag, both, or neither.
     */
    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        res.put("follow", follow);
        res.put("say", say);
        return res;
    }

    public startGame() {
        _T = 1936;
        _CL = "Special\\Tavsrestorans__startGame";
    }

    /**
     * The reply body is ignored and re stays null.
     */
    public @Override void _re(JSONObject ob) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

}
