/*
 * Issues a request with no parameters of its own and turns the reply into ExpiredPictures, kept in
 * re. The body is the parent's JSON plus "_t" taken from _T.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.ExpiredPictures;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetExpiredPictures extends ApiMethod<ExpiredPictures> {
    public GetExpiredPictures() {
        _T = 1424;
        _CL = "Rate__GetExpiredPictures";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        // Any exception thrown while building ExpiredPictures leaves _re unhandled, as its throws
        // Exception clause allows.
        re = new ExpiredPictures(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ExpiredPictures> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        return j;
    }
}
