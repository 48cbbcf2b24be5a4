/*
 * Sends a paged request with pg and an optional uid, and parses the reply into a GetAchievementsRe
 * held in re. Each field set before toJSON becomes a body key beside "_t", and the success
 * listener is typed to the same result class.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.GetAchievementsRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetAchievements extends ApiMethod<GetAchievementsRe> {
    public Integer pg;
    // When uid is left null, toJSON leaves the "uid" key out, because JSONObject.put with a null
    // value removes the mapping.
    @Nullable
    public Integer uid;

    public GetAchievements() {
        _T = 911;
        _CL = "Rate__GetAchievements";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new GetAchievementsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetAchievementsRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        j.put("pg", pg);
        j.put("uid", uid);
        return j;
    }
}
