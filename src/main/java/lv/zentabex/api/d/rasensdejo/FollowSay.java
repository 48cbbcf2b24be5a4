/*
 * Request tagged 992 that sends two optional flags, follow and say. Its reply is discarded,
 * leaving re null.
 */
package lv.zentabex.api.d.rasensdejo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowSay extends ApiMethod<ApiStruct> {



    /**      * #follow
    * Value may be null      */
    public Boolean follow;



    /**      * #say
    * Value may be null      */
    public Boolean say;

    public FollowSay(){
        _T = 992;
        _CL = "D\\Rasensdejo__FollowSay";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        // Overwrites any previously stored listener.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A flag left null is removed by put rather than sent as JSON null. Unset flags are
        // therefore absent from the request, while false is sent explicitly.
        data.put("follow", follow);
        data.put("say", say);
        return data;
    }
}
