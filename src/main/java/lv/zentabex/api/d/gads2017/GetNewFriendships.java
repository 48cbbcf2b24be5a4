/*
 * Requests one page of users for a month, sending month and pg with the type code, and parses the
 * reply into a Users object in _re.
 */
package lv.zentabex.api.d.gads2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2017.struct.Users;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNewFriendships extends ApiMethod<Users> {

    public Integer month;
    public Integer pg;

    public GetNewFriendships() {
        _T = 3684;
        _CL = "D\\Gads2017__GetNewFriendships";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Users(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Users> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // With org.json, put with a null value removes the key, so an unset month or pg is left
        // out of the request rather than sent as null.
        json.put("month", month);
        json.put("pg", pg);
        return json;
    }


}
