package lv.zentabex.api.msg;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Typed on the plain ApiStruct because no reply payload is parsed.
 */
public class CloseAdvert extends ApiMethod<ApiStruct> {

    public Integer advertId;

    public CloseAdvert() {
        _T = 4007;
        _CL = "Msg__CloseAdvert";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The response is not read, and re is an empty struct whatever the server returns (RxJava
        // takes no null).
        re = new ApiStruct();
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("advertId", advertId);
        return json;
    }

}
