package lv.zentabex.api.giphy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UseGif extends ApiMethod<ApiStruct> {

    /** Constructor of class; Specified variables and API methods */
    public UseGif() {
        _T = 2765;
        _CL = "Giphy__UseGif";

    }

    public String id;

    /** Parse method response */
    @Override
    public void _re(JSONObject response) throws Exception {
        // The response is ignored, so re is always null after parsing.
        re = null;
    }

    /** Set method response callback */
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    /** Convert class to JSONObject ready for API call */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // A null id leaves the key out of the request instead of sending JSON null.
        obj.put("id",id);
        return obj;
    }
}
