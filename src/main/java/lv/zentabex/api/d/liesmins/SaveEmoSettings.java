package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveEmoSettings extends ApiMethod<ApiStruct> {

    public Integer type;
    /**
     * Both fields are boxed so they can stay unset. A null is dropped from the request, not sent
     * as 0 or false.
     */
    public Boolean visible;

    {
        _T = 4090;
        _CL = "D\\Liesmins__SaveEmoSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply is not parsed, and re stays null.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("type", type);
        json.put("visible", visible);
        return json;
    }

}
