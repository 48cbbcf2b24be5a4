/*
 * Request for action 4203 that submits a message with a card id and either a list of receiver ids
 * or the toAll flag. _re decodes the reply into a base Status object.
 */
package lv.zentabex.api.d.pasts18;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<Status> {
    public Send() {
        _T = 4203;
        _CL = "D\\Pasts18__Send";
    }

    public Integer cid;
    public String msg;
    /**
     * Starts empty, so toJSON can iterate over it without a null check.
     */
    public List<Integer> receivers = new ArrayList<Integer>();
    public Boolean toAll;

    @Override
    public void _re(JSONObject jobj) throws Exception {
        re = new Status(jobj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj = super.toJSON();
        jobj.put("_t", _T);
        // cid, msg and toAll are omitted from the request when null, since org.json removes keys
        // put with null.
        jobj.put("cid", cid);
        jobj.put("msg", msg);

        // Receivers are always sent as an array. For example, ids 4 and 9 give "receivers":[4,9],
        // and an empty list gives [].
        JSONArray vals = new JSONArray();
        for (Integer val : receivers) vals.put(val);
        jobj.put("receivers", vals);

        jobj.put("toAll", toAll);
        return jobj;
    }
}
