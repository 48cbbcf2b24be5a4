/*
 * Sends a paged request for one picture, pid, sized by count and pg and narrowed by an optional
 * type string. The reply is parsed into a GetVotersRe stored in re.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.GetVotersRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetVoters extends ApiMethod<GetVotersRe> {
    public Integer count;
    public Integer pg;
    public Integer pid;
    // Here type is a free String, not the @Type Integer used by AddPicture. A null type removes
    // the "type" key from the body.
    @Nullable
    public String type;

    public GetVoters() {
        _T = 362;
        _CL = "Rate__GetVoters";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new GetVotersRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetVotersRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        j.put("count", count);
        j.put("pg", pg);
        j.put("pid", pid);
        // Keys are written in the order shown, and each null field is removed rather than sent as
        // JSON null.
        j.put("type", type);
        return j;
    }
}
