/*
 * Requests a page of users tied to a cid: toJSON writes cid and pg next to "_t" 2850, and _re
 * decodes the reply into a UserList with its users and page count.
 */
package lv.zentabex.api.d.sieviesudiena17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena17.struct.UserList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method: d\Sieviesudiena17\GetReceivers
 *
 * Request parameters:
 *
 *  <ul>
 *    <li><b>cid</b><i>Integer:</i> </li>
 *    <li><b>pg</b><i>Integer:</i> </li>
 *  </ul>
 * Response: d\Sieviesudiena17\UserList
 *
 */
public class GetReceivers extends ApiMethod<UserList> {

    public Integer cid;
    public Integer pg;

    public GetReceivers() {
        _T = 2850;
        _CL = "D\\Sieviesudiena17__GetReceivers";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new UserList(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UserList> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);

        // Each null Integer is dropped by org.json's put, so cid and pg are independently optional
        // in the body; for example, cid = 5 with pg null yields {"_t": 2850, "cid": 5} on top of
        // the base fields.
        object.put("cid", cid);
        object.put("pg", pg);

        return object;
    }
}
