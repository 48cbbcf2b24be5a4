/*
 * Sends cid and pg with type tag 3761 and parses the reply into a UserList.
 */
package lv.zentabex.api.d.sieviesudiena18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena18.struct.UserList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetReceivers extends ApiMethod<UserList> {
    public Integer  cid;
    public Integer pg;
    public GetReceivers() {
        _T = 3761;
        _CL = "D\\Sieviesudiena18__GetReceivers";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UserList> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new UserList(obj);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        // Both fields are boxed Integers passed to put's Object overload. A null cid or pg is
        // therefore omitted from the request instead of being sent as 0.
        obj.put("cid", cid);
        obj.put("pg", pg);
        return obj;
    }
}
