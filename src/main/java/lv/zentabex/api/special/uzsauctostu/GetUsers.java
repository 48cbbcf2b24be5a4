/*
 * Describes one API call with no parameters whose reply becomes a GetUsersRe holding a list of
 * User objects; toJSON sends only the type code, and _re parses the response into re.
 */
package lv.zentabex.api.special.uzsauctostu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.uzsauctostu.struct.GetUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUsers extends ApiMethod<GetUsersRe> {

    public GetUsers() {
        _T          = 2631;
        _CL = "Special\\Uzsauctostu__GetUsers";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re =  new GetUsersRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUsersRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject val = super.toJSON();

        // Adds the code 2631 under _t, replacing any _t already in the object returned by
        // super.toJSON.
        val.put("_t",          _T);
        return val;
    }
}
