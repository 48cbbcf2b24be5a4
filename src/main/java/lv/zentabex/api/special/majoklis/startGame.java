/*
 * Describes a request that carries one follow flag. The reply is not read, and the listener is
 * typed to the base ApiStruct.
 */
package lv.zentabex.api.special.majoklis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class startGame extends ApiMethod<ApiStruct> {
    public Boolean follow;

    public startGame() {
        _T = 1760;
        _CL = "Special\\Majoklis__startGame";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A Boolean follow selects put(String, Object), so null omits the "follow" key rather than
        // throwing from unboxing.
        json.put("follow", follow);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccesListener) {
        this.successListener = onSuccesListener;
    }
}
