/*
 * Sends a request for one picture id, pid, and parses the reply into an InSpotlightRe stored in
 * re. toJSON adds "_t" and "pid" to the parent body.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.InSpotlightRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class InSpotlight extends ApiMethod<InSpotlightRe> {
    public Integer pid;

    public InSpotlight() {
        _T = 350;
        _CL = "Rate__InSpotlight";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new InSpotlightRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<InSpotlightRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        // A pid left null is removed from the body by JSONObject.put rather than sent.
        j.put("pid", pid);
        return j;
    }
}
