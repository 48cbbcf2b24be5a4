package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {

    public String kw;

    {
        // Instance initialiser runs after the base constructor, so these values replace any the
        // base set.
        _T = 4070;
        _CL = "D\\Liesmins__DoAction";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply body is never parsed, so the result of this call is always null.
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
        // org.json removes a key put with null, so an unset kw is left out of the request.
        json.put("kw", kw);
        return json;
    }

}
