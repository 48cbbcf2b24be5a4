/*
 * Sends an invitation request carrying a list of user ids. Callers fill uids before toJSON, which
 * copies it into a JSON array; the reply is discarded.
 */
package lv.zentabex.api.special.dronsbosam;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Send game invitation to UIDs
 */
public class SendInvites extends ApiMethod<ApiStruct> {

    /**
     * Starts empty, so a request built without adding ids still sends "uids": [] rather than
     * leaving the key out.
     */
    public List<Integer> uids = new ArrayList<>();

    public SendInvites() {
        _T = 2970;
        _CL = "Special\\Dronsbosam__SendInvites";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonStruct = super.toJSON();
        jsonStruct.put("_t", _T);
        // A fresh array is built on every toJSON call, so later changes to uids do not alter an
        // object already returned. Example: uids [5, 7] yields "uids": [5,7].
        JSONArray jArr1 = new JSONArray();
        for (Integer x : uids) {
            jArr1.put(x);
        }
        jsonStruct.put("uids", jArr1);

        return jsonStruct;
    }
}
