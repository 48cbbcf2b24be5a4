/*
 * Request wrapper for remote call type 2673. toJSON sends just the type code, and _re parses the
 * reply into a GetUsersRe (type 2672) held in re. setOnSuccessListener keeps a callback typed to
 * that result.
 */
package lv.zentabex.api.special.zilenakotni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.zilenakotni.struct.GetUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUsers extends ApiMethod<GetUsersRe> {
 
    public GetUsers() {
        _T = 2673;
        _CL = "Special\\Zilenakotni__GetUsers";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Fails with the constructor's exception if the reply's _t is present and is not 2672.
        this.re = new GetUsersRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUsersRe> listener) {
        this.successListener = listener;
    }

    @Override 
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Written after super.toJSON(), so this code overrides any _t already in the base JSON.
        json.put("_t", _T);

        return json;
    }
}
