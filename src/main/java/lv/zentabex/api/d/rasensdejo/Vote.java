/*
 * Request tagged 986 that sends one pairId. _re wraps the reply in a VoteRe held in re, and
 * listeners are typed to that result.
 */
package lv.zentabex.api.d.rasensdejo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rasensdejo.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<VoteRe> {



    /**      * #pairId
    * Value may be null      */
    public Integer pairId;

    public Vote(){
        _T = 986;
        _CL = "D\\Rasensdejo__Vote";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new VoteRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteRe> listener) {
        // Overwrites any previously stored listener.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null pairId makes put remove the key, so the request then carries only the tag and the
        // base object's content.
        data.put("pairId", pairId);
        return data;
    }
}
