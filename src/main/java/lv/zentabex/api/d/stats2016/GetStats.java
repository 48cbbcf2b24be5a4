/*
 * Builds a statistics request that can carry a user id. On success _re parses the reply into a
 * GetStatsRe. uid is the only request parameter; callers set it before toJSON runs.
 */
package lv.zentabex.api.d.stats2016;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.stats2016.struct.GetStatsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API METHOD
 */
public class GetStats extends ApiMethod<GetStatsRe> {
    /**
     * Integer
     */
    @Nullable
    public Integer uid;

    public GetStats() {
        _T = 2617;
        _CL = "D\\Stats2016__GetStats";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetStatsRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        // An exception thrown while parsing propagates out of _re, and re keeps its previous
        // value.
        re = new GetStatsRe(result);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // uid is nullable. Leaving it null removes the "uid" key from the request rather than
        // sending JSON null.
        json.put("uid", uid);

        return json;
    }
}
