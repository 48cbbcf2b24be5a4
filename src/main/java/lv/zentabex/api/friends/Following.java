/*
 * Asks about the follow state of the users listed in fids. toJSON copies the ids into a "fids"
 * array under type 191, and _re parses the reply into a FollowingRe, whose map holds one Boolean
 * per key.
 */
package lv.zentabex.api.friends;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.friends.struct.FollowingRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Following extends ApiMethod<FollowingRe> {

    public Following() {
        this._T = 191;
        this._CL = "Friends__Following";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new FollowingRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FollowingRe> listener) {
        successListener = listener;
    }

    /**
     * Array List (of Integer &gt;= 0): User ids
     */
    public List<Integer> fids = new ArrayList<>();

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // This local JSONArray shadows the field, so the loop must read the list as this.fids. An
        // empty list still sends an empty "fids" array rather than omitting the key.
        JSONArray fids = new JSONArray();
        for (Integer executing_message : this.fids) {
            fids.put(executing_message);
        }
        json.put("fids", fids);

        return json;
    }
}
