/*
 * Builds the request that has no parameters of its own and stores the reply as the Base value
 * built by Base.cast.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.posts.struct.Base;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPromoPost extends ApiMethod<Base> {

    public GetPromoPost() {
        super();
        this._T = 5725;
        this._CL = "Today__GetPromoPost";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // re is whatever Base.cast returns for the payload, so its concrete type is decided there.
        re = Base.cast(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Base> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // Only the type code is added to the base object.
        data.put("_t", _T);
        return data;
    }
}
