/*
 * Request tagged 836 that sends one pid. _re wraps the given JSON in a Status stored in re, and
 * setOnSuccessListener keeps a listener typed for Status.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Close extends ApiMethod<Status> {

    public Long pid;

    public Close() {
        super();
        _T = 836;
        _CL = "Say__Close";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // An unset pid is omitted from the object, since org.json's put removes null values.
        jsonObject.put("pid", pid);

        return jsonObject;
    }

}
