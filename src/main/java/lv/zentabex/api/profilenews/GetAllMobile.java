/*
 * Encodes a call with two optional inputs, a Boolean business and an integer uid, and parses the
 * reply into Events. toJSON adds "_t", business and uid to the parent's JSON. _re builds Events
 * from the reply, which in turn builds one Event per array element.
 */
package lv.zentabex.api.profilenews;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.profilenews.struct.Events;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAllMobile  extends ApiMethod<Events> {
    /*
     * ATTRIBUTES
     */
    @Nullable
    public Boolean business;
    @Nullable
    public Integer uid;

    /*
     * CONSTRUCTORS
     */
    public GetAllMobile() {
        _T = 841;
        _CL = "Profilenews__GetAllMobile";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Events(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Events> successListener) {
        // Only stores the listener.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Unlike GetAll, business here is a Boolean. Both fields may be null, and put with a null
        // value removes the key, so unset fields are left out of the request.
        json.put("business", business);
        json.put("uid", uid);
        return json;
    }
}
