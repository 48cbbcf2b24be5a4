/*
 * Request under type code 658 with no parameters of its own, whose reply is parsed into a
 * FollowHashtagRe.
 */
package lv.zentabex.api.d.viaaprofesijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.viaaprofesijas.struct.FollowHashtagRe;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowHashtag extends ApiMethod<FollowHashtagRe> {

    public FollowHashtag() {
        this._T = 658;
        this._CL = "D\\Viaaprofesijas__FollowHashtag";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // If the FollowHashtagRe constructor throws, re is not assigned and the exception
        // propagates.
        re = new FollowHashtagRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FollowHashtagRe> onSuccessListener){
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Only the superclass's fields plus the "_t" tag are sent.
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
