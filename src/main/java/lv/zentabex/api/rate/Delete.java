/*
 * Sends a request carrying one picture id, pid, and reads the reply as a Status. toJSON adds "_t"
 * and "pid" to the parent body, and _re wraps the response and stores it in re.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class Delete extends ApiMethod<Status> {
    public Integer pid;

    public Delete() {
        _T = 364;
        _CL = "Rate__Delete";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        // If pid was never set it is null, and JSONObject.put then removes "pid" from the body
        // rather than writing a null.
        j.put("pid", pid);
        return j;
    }
}
