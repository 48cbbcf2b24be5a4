/*
 * Serializes a request for post pid with an optional single uid, an optional list of uids and an
 * optional noRecRecommendEvent flag, and parses the reply into a RecommendRe. toJSON writes each
 * field over the base ApiMethod output and copies uids into a JSON array.
 */
package lv.zentabex.api.say;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.RecommendRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Recommend extends ApiMethod<RecommendRe> {
    @Nullable
    public Boolean noRecRecommendEvent;

    public Long pid;

    @Nullable
    public Integer uid;

    @Nullable
    public List<Integer> uids = new ArrayList<>();


    public Recommend() {
        _T = 92;
        _CL = "Say__Recommend";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        re = new RecommendRe(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<RecommendRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null value removes the key in org.json, so the nullable flag and uid are simply left
        // out when unset.
        json.put("noRecRecommendEvent", noRecRecommendEvent);
        json.put("pid", pid);
        json.put("uid", uid);
        // A null list sends no "uids" key at all, while an empty list still sends "uids": [].
        if (uids != null) {
            final JSONArray json_uids = new JSONArray();
            for(final Integer e : uids) {
                json_uids.put(e);
            }
            json.put("uids", json_uids);
        }

        return json;
    }
}
