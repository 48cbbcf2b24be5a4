/*
 * Builds a request from cid, frFr, msg, msgId, the receivers list and toAll, and parses the reply
 * into a Status that is held in re.
 */
package lv.zentabex.api.d.sieviesudiena19;

import androidx.annotation.Nullable;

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
    @Nullable
    public Boolean frFr;
    public String msg;
    @Nullable
    public Integer msgId;
    /**
     * The list starts empty, so toJSON can loop over it without a null check; an empty list still
     * sends "receivers" as an empty array.
     */
    public List<Integer> receivers = new ArrayList<>();
    @Nullable
    public Boolean toAll;

    {
        _T = 0x10d0;
        _CL = "D\\Sieviesudiena19__Send";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new Status(jo);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        jo.put("cid", cid);
        // frFr, msgId and toAll are @Nullable and are left out of the body when null, because
        // org.json removes a key when put is given null.
        jo.put("frFr", frFr);
        jo.put("msg", msg);
        jo.put("msgId", msgId);

        JSONArray ja;
        ja = new JSONArray();
        // Copies the entries into a new JSONArray in list order; for example, the list [3, 7]
        // becomes "receivers":[3,7].
        for (Integer entry : receivers) {
            ja.put(entry);
        }
        jo.put("receivers", ja);

        jo.put("toAll", toAll);

        return jo;
    }
}
