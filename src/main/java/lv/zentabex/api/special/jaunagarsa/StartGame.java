/*
 * A request that carries one optional follow flag and expects no result body, so _re stores null
 * whatever the reply holds.
 */
package lv.zentabex.api.special.jaunagarsa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<ApiStruct> {

    /**
     * Left null unless set; org.json's put with a null value drops the key, so the request then
     * omits follow.
     */
    public Boolean follow;
    public StartGame() {
        _T = 3008;
        _CL = "Special\\Jaunagarsa__StartGame";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("follow", follow);
        return json;
    }

}
