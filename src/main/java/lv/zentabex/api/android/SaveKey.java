package lv.zentabex.api.android;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same request shape as DeleteKey: one key string, with the reply read as a Status. A null key is
 * omitted.
 */
public class SaveKey extends ApiMethod<Status> {
    public String key;

    public SaveKey() {
        _T = 365;
        _CL = "Android__SaveKey";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        jsonObject.put("key", this.key);
        return jsonObject;
    }
}
