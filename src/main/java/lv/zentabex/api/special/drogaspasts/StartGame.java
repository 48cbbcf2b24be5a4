/*
 * Builds a request with one Boolean, follow, under _t value 2597; the reply is ignored because _re
 * sets re to null.
 */
package lv.zentabex.api.special.drogaspasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<ApiStruct> {

    public Boolean follow;

    {
        _T = 2597;
        _CL = "Special\\Drogaspasts__StartGame";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // follow is a Boolean rather than boolean, so it can stay null, and then org.json put
        // leaves the key out.
        ret.put("follow", follow);
        return ret;
    }
}
