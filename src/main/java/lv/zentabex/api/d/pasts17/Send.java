/*
 * Builds a request under code 3654 that carries a card id, a message, a list of receiver ids and a
 * send-to-all flag, and parses the reply into Status.
 */
package lv.zentabex.api.d.pasts17;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__Send, code: 3654
 * Response type: lv.zentabex.api.base.struct.Status
 */
public class Send extends ApiMethod<Status> {
    //Card id
    public Integer cid;

    //Message
    public String msg;

    //List of receiver ids
    public List<Integer> receivers = new ArrayList<Integer>();

    //Broadcasts message to all recipients
    public Boolean toAll;

    /// --- END OF WS API FILEDS ---



    public Send() {
        _T = 3654;
        _CL = "D\\Pasts17__Send";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // re takes a Status built from the whole reply.
        re = new Status(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccess) {
        this.successListener = onSuccess;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);

        // cid, msg and toAll are reference values, so any of them left null is dropped from the
        // request rather than sent.
        root.put("cid", cid);


        root.put("msg", msg);


        // receivers is always written, as [] when the list is empty, so the key is present even
        // when toAll is set.
        JSONArray arr = new JSONArray();
        for (Integer arrItem : this.receivers) {
            arr.put(arrItem);
        }
        root.put("receivers", arr);


        root.put("toAll", toAll);


        return root;
    }
}
