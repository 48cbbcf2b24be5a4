/*
 * Describes a request that carries a single follow flag. Its reply is not parsed, and the listener
 * is typed to the base ApiStruct.
 */
package lv.zentabex.api.special.lbt18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Start extends ApiMethod<ApiStruct> {
    public Boolean follow;

    public Start() {
        _T = 3895;
        _CL = "Special\\Lbt18__Start";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // follow is a Boolean object, so put(String, Object) is chosen; a null follow leaves the
        // key out rather than unboxing and throwing.
        json.put("follow", follow);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccesListener) {
        this.successListener = onSuccesListener;
    }
}
