/*
 * Request for the Users__GetIPInfo call. It sends an optional ip string, and _re parses the reply
 * into an IPInfo held in re.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.IPInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get information by IP
 */
public class GetIPInfo extends ApiMethod<IPInfo> {
    {
        // The instance initializer runs after the superclass constructor, so every new instance
        // ends up with these two values.
        _T = 113;
        _CL = "Users__GetIPInfo";
    }
    //<editor-fold desc="Fields">
    /**  IP address */
    @Nullable
    public String ip;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new IPInfo(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<IPInfo> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // The string goes out as given, with no format check. When ip is null, the key is absent
        // from the body.
        json.put("ip", ip);
        return json;
    }
}
