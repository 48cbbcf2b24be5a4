/*
 * GetReceivers sends type number 1491 with cid and a page number pg, and _re turns the reply into
 * a UserList stored in re. Both parameters go through put, so any left null are absent from the
 * request.
 */
package lv.zentabex.api.d.sieviesudiena16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena16.struct.UserList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetReceivers extends ApiMethod<UserList> {


    public Integer cid;


    public Integer pg;

    public GetReceivers() {
        super();
        _T = 1491;
        _CL = "D\\Sieviesudiena16__GetReceivers";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new UserList(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UserList> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        // cid and pg are written independently; setting only pg sends {"_t":1491,"pg":…} plus the
        // base content.
        json.put("cid", cid);


        json.put("pg", pg);

        return json;
    }
}
