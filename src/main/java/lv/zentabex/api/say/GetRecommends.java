/*
 * Paged request under Say__GetRecommends for a given pid, with the reply parsed into
 * GetRecommendsRe. It does not extend Get, so it declares its own count and pg. toJSON adds "_t",
 * count, pg and pid to the parent's JSON.
 */
package lv.zentabex.api.say;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.GetRecommendsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRecommends extends ApiMethod<GetRecommendsRe> {

    @Nullable
    public Integer count;

    public Integer pg;

    public Long pid;

    public GetRecommends() {
        _T = 316;
        _CL = "Say__GetRecommends";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetRecommendsRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRecommendsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Only count is marked @Nullable, yet put drops any of these three keys whose value is
        // null.
        json.put("count", count);

        json.put("pg", pg);

        json.put("pid", pid);

        return json;
    }


}
