package lv.zentabex.api.giphy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPlus18 extends ApiMethod<ApiStruct> {

    /** Constructor of class; Specified variables and API methods */
    public SetPlus18() {
        _T = 3094;
        _CL = "Giphy__SetPlus18";

    }

    public String id;

    public Boolean v;

    /** Parse method response */
    @Override
    public void _re(JSONObject response) throws Exception {
        // This call returns no data. The response is ignored and re is always null afterwards.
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
        obj.put("id",id);
        // A null id or v leaves that key out of the request rather than sending JSON null.
        obj.put("v",v);
        return obj;
    }
}
