/*
 * Request tagged 4357 that sends the page number pg and parses the reply into a Top, the same
 * response type GetGlobalTop uses with its own tag 4358.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas19.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsTop extends ApiMethod<Top> {
    public Integer pg;

    public GetFriendsTop() {
        _T = 4357;
        _CL = "D\\Lieldienas19__GetFriendsTop";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // A new Top replaces re on every reply.
        re = new Top(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null pg is left out of the JSON.
        json.put("pg", pg);

        return json;
    }

}
