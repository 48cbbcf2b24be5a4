/*
 * Builds a request that names one key for deletion and reads the reply as a Status. toJSON writes
 * the type number and the key onto the base object. _re wraps the response object in a Status held
 * in re.
 */
package lv.zentabex.api.android;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteKey extends ApiMethod<Status> {
    public String key;

    public DeleteKey() {
        _T = 366;
        _CL = "Android__DeleteKey";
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
        // If key is null, put removes the entry, so the request goes out with no key field at all.
        jsonObject.put("key", this.key);
        return jsonObject;
    }
}
