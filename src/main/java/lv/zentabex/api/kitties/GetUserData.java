package lv.zentabex.api.kitties;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kitties.struct.UserData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with type code 4030 that adds no fields of its own; the reply is parsed into UserData.
 */
public class GetUserData extends ApiMethod<UserData> {


    public GetUserData() {
        _T = 4030;
        _CL = "Kitties__GetUserData";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new UserData(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UserData> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
