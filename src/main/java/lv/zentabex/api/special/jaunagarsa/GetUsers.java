/*
 * A request with no parameters of its own: toJSON adds only _T to the base fields, and _re parses
 * the reply into a GetUsersRe.
 */
package lv.zentabex.api.special.jaunagarsa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.jaunagarsa.struct.GetUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUsers extends ApiMethod<GetUsersRe> {

    public GetUsers() {
        _T = 3010;
        _CL = "Special\\Jaunagarsa__GetUsers";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // A null reply leaves the result with an empty users list, since init returns at once.
        re = new GetUsersRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUsersRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }

}
