/*
 * Sends a paged request sized by count and pg and parses the reply into a GetMyVotesRe held in re.
 * It uses the same keys as GetMyHarmony with its own _T.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.GetMyVotesRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetMyVotes extends ApiMethod<GetMyVotesRe> {
    public Integer count;
    public Integer pg;

    public GetMyVotes() {
        _T = 1162;
        _CL = "Rate__GetMyVotes";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new GetMyVotesRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMyVotesRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        // Both values are sent as boxed Integers, and one left null is removed from the body
        // instead of being written.
        j.put("count", count);
        j.put("pg", pg);
        return j;
    }
}
