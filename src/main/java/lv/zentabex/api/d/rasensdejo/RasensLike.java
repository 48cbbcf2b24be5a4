/*
 * Request tagged 999 with no parameters. _re turns the reply into a RasensLikeRe held in re, and
 * listeners are typed to that result.
 */
package lv.zentabex.api.d.rasensdejo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rasensdejo.struct.RasensLikeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class RasensLike extends ApiMethod<RasensLikeRe> {

    public RasensLike(){
        _T = 999;
        _CL = "D\\Rasensdejo__RasensLike";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new RasensLikeRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<RasensLikeRe> listener) {
        // Overwrites any previously set listener.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // Only the tag is added, because the request has no fields.
        data.put("_t", _T);
        return data;
    }
}
