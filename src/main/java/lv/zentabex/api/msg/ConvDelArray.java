/*
 * Sends a list of cids, with an optional uid, in one request and parses the reply into a Status
 * from the msg.struct package.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConvDelArray extends ApiMethod<Status> {

    /**
     * Non-null by default; toJSON walks it, so it must stay non-null, and an empty list sends an
     * empty cids array.
     */
    public List<Long> cids = new ArrayList<Long>();
    @Nullable
    public Integer uid;

    public ConvDelArray() {
        _T = 516;
        _CL = "Msg__ConvDelArray";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray cidsJSON = new JSONArray();
        // Each Long is appended in list order, and repeated ids are sent repeatedly.
        for (Long e : cids) {
            cidsJSON.put(e);
        }
        json.put("cids", cidsJSON);
        json.put("uid", uid);
        return json;
    }

}
