/*
 * Sends a list of integers under "skip" and parses the reply into a PlayRe, the result type Play,
 * SkipUser and Vote also use. The list starts empty and may be filled, replaced or set to null
 * before toJSON runs.
 */
package lv.zentabex.api.d.rudensromantika;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rudensromantika.struct.PlayRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkipTypes extends ApiMethod<PlayRe> {
    /**
     * Starts as an empty list, so callers can add to it at once, and toJSON tolerates null.
     */
    @Nullable
    public List<Integer> skip = new ArrayList<>();

    public SkipTypes() {
        _T = 774;
        _CL = "D\\Rudensromantika__SkipTypes";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PlayRe> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new PlayRe(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Unlike the scalar fields in the other calls, this key is sent in every case: a null or
        // empty list gives "skip": [], and values keep list order, so [3, 5] is written as [3, 5].
        JSONArray skipArray = new JSONArray();
        if (skip != null) for(Integer skipValue:skip) {
            skipArray.put(skipValue);
        }
        json.put("skip", skipArray);
        return json;
    }
}
