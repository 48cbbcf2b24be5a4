/*
 * Like the single-user like request, but it sends a list of user ids as a JSON array and reads the
 * same LikeRe reply. cid, id and type are written as plain keys. toJSON then rebuilds "uids" from
 * the list each time it is called, so later list changes show up in the next body.
 */
package lv.zentabex.api.comments;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.LikeRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LikeArray extends ApiMethod<LikeRe> {
    public Integer cid;
    public Long id;
    public Integer type;
    /**
     * Starts as an empty list so toJSON can loop without a null check. Left empty, the body gets
     * "uids":[], and setting the field to null makes the loop throw.
     */
    public List<Integer> uids = new ArrayList<>();

    public LikeArray() {
        this._T = 1719;
        this._CL = "Comments__LikeArray";
    }

    @Override
    public void _re(JSONObject res) throws Exception {
        this.re = new LikeRe(res);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LikeRe> l) {
        this.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);
        res.put("cid", this.cid);
        res.put("id", this.id);
        res.put("type", this.type);
        // Elements are appended in list order. For example, uids [3, 7] become "uids":[3,7] in the
        // body.
        JSONArray array = new JSONArray();
        for (Integer uid : this.uids) {
            array.put(uid);
        }
        res.put("uids", array);
        return res;
    }
}
