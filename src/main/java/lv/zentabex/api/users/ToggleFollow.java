/*
 * Builds a JSON request from toggle and uid and parses the reply into a Status in re.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleFollow extends ApiMethod<Status> {

    @Nullable
    public Boolean toggle;
    public Integer uid;

    {
        this._T = 2872;
        this._CL = "Users__ToggleFollow";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // toggle is a nullable Boolean, so this call resolves to put(String, Object): a null drops
        // the key instead of unboxing and throwing.
        json.put("toggle", toggle);
        json.put("uid", uid);
        return json;
    }
}
