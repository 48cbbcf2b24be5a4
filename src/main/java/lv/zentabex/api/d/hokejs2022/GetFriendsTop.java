/*
 * Requests one page of a Top listing, with the page chosen by pg; the tag set in the constructor
 * goes out as "_t" and _re builds a Top from the reply.
 */
package lv.zentabex.api.d.hokejs2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2022.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsTop extends ApiMethod<Top> {
    /**
     * Stays null unless the caller sets it; org.json's put removes a key whose value is null, so
     * no "pg" is sent then.
     */
    public Integer pg;

    public GetFriendsTop() {
        _T = 5760;
        _CL = "D\\Hokejs2022__GetFriendsTop";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        re = new Top(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("pg", pg);
        return obj;
    }
}
