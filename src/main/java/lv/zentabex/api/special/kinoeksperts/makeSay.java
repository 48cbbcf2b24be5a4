/*
 * Sends a tmpId value with transaction type 2954. Like the other calls here that return ApiStruct,
 * it parses no reply and leaves re null.
 */
package lv.zentabex.api.special.kinoeksperts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class makeSay extends ApiMethod<ApiStruct>{
    public Integer tmpId;

    public makeSay()
    {
        _T = 2954;
        _CL = "Special\\Kinoeksperts__makeSay";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T); //required, transaction type
        // A null tmpId removes the key in org.json, so it is sent only when assigned.
        json.put("tmpId", tmpId);

        return json;
    }
}
