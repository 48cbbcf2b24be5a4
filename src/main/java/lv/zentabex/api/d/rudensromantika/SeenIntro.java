/*
 * Sends a notification with no parameters under type code 794. The reply is not parsed, so the
 * listener is typed on the plain ApiStruct base.
 */
package lv.zentabex.api.d.rudensromantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SeenIntro extends ApiMethod<ApiStruct> {
    public SeenIntro() {
        _T = 794;
        _CL = "D\\Rudensromantika__SeenIntro";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    /**
     * The reply object is ignored, so any code reading re after this call sees null.
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
