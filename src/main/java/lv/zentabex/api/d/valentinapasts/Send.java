/*
 * Carries msg, cid, toAll and a list of receiver ids on top of the base request with the fixed _T
 * value, and parses the reply into a Status.
 */
package lv.zentabex.api.d.valentinapasts;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<Status> {

    public String msg;
    /**
     * Starts as an empty list so toJSON can iterate without a null check; ids can be added to it
     * directly.
     */
    public List<Integer> receivers = new ArrayList<>();
    public Integer cid;
    public Boolean toAll;

    public Send() {
        _T = 4278;
        _CL = "D\\Valentinapasts__Send";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Status(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", _T);
        o.put("cid", cid);
        o.put("msg", msg);

        // Copies the ids into a fresh JSONArray, so receivers [3, 7] becomes [3,7]; with no
        // receivers the request still carries "receivers": [] rather than dropping the key as a
        // null scalar would.
        JSONArray lr = new JSONArray();
        for (Integer i : receivers) {
            lr.put(i);
        }

        o.put("receivers", lr);

        o.put("toAll", toAll);

        return o;
    }
}
