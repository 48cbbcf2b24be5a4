/*
 * Sends a request about one picture, given by pid, with an optional ts value, and parses the reply
 * into a PictureInfo held in re. toJSON adds "_t", "pid" and "ts" to the parent body.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.PictureInfo;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetPictureInfo extends ApiMethod<PictureInfo> {
    public Integer pid;
    // When ts is null the "ts" key is removed from the body, so callers can leave it unset.
    @Nullable
    public Integer ts;

    public GetPictureInfo() {
        _T = 360;
        _CL = "Rate__GetPictureInfo";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new PictureInfo(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PictureInfo> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        j.put("pid", pid);
        // ts is forwarded exactly as set, with no conversion of its units.
        j.put("ts", ts);
        return j;
    }
}
