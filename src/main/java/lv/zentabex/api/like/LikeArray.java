/*
 * Builds a like request with type code 1718 that carries an id, a type and a list of user ids. It
 * parses the reply into GetRe, the same struct the single-item like uses.
 */
package lv.zentabex.api.like;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.like.struct.GetRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LikeArray extends ApiMethod<GetRe> {

    public LikeArray() {
        this._T = 1718;
        this._CL = "Like__LikeArray";
    }


    public Long id;
    /**
     * Starts empty, so toJSON sends an empty "uids" array if none are added; setting it to null
     * makes the loop in toJSON throw.
     */
    public List<Integer> uids = new ArrayList<>();
    public Integer type;

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        json.put("type", type);
        // Copied element by element into a new JSONArray, so later edits to uids do not change an
        // object already built.
        JSONArray uidsJson = new JSONArray();
        for (Integer uid : uids) {
            uidsJson.put(uid);
        }
        json.put("uids", uidsJson);
        return json;
    }
}
