/*
 * Request method tagged 3157 with no parameters. Its reply is parsed by _re into GetUsersRe and
 * stored in re, and toJSON adds only "_t" to the base fields.
 */
package lv.zentabex.api.special.izgarsovasaru;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.izgarsovasaru.struct.GetUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUsers extends ApiMethod<GetUsersRe> {

    public GetUsers() {
        _T = 3157;
        _CL = "Special\\Izgarsovasaru__GetUsers";
    }

    @Override public void _re(JSONObject jObj) throws Exception {
        // The response type check happens inside the GetUsersRe constructor, so a mismatched reply
        // surfaces as an exception thrown from here.
        re = new GetUsersRe(jObj);
    }

    /**
     * Sets action on server response
     * @param successListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUsersRe> successListener) {
        this.successListener = successListener;
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        return jObj;
    }
}
