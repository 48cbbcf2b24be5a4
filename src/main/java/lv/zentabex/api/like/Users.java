/*
 * Requests a page of users who liked an item, with type code 314. The reply is parsed into
 * UsersRe, and setOnSuccessListener replaces any earlier listener.
 */
package lv.zentabex.api.like;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.like.struct.UsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Users extends ApiMethod<UsersRe> {

    public Users() {
        this._T = 314;
        this._CL = "Like__Users";
    }


    public Integer count;
    public Long id;
    public Integer pg;
    public Integer type;

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new UsersRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UsersRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Any of the four fields left null is dropped from the JSON, because org.json removes a
        // key put with null.
        json.put("count", count);
        json.put("id", id);
        json.put("pg", pg);
        json.put("type", type);
        return json;
    }
}
