/*
 * Builds the request tagged 3754, which carries cid, the receivers list, text and the toAll flag,
 * and reads the reply as a Status.
 */
package lv.zentabex.api.d.sieviesudiena18;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<Status> {
    public Integer cid;
    /**
     * Starts empty, so toJSON always writes a "receivers" array, in list order, and writes [] when
     * nothing was added.
     */
    public List<Integer> receivers = new ArrayList<>();
    public String text;
    public Boolean toAll;
    public Send() {
        _T = 3754;
        _CL = "D\\Sieviesudiena18__Send";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Status(obj);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        obj.put("cid", cid);
        JSONArray _receivers = new JSONArray();
        for(Integer val : receivers) {
            _receivers.put(val);
        }
        obj.put("receivers", _receivers);
        obj.put("text", text);
        // Unlike receivers, null scalars are dropped: org.json removes a key put with null, so an
        // unset cid, text or toAll does not appear in the request.
        obj.put("toAll", toAll);
        return obj;
    }
}
