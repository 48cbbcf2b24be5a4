package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.GetPopularRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes no parameters, so the request is only the base object plus _t.
 */
public class GetPopular extends ApiMethod<GetPopularRe> {

    {
        _T = 4081;
        _CL = "D\\Liesmins__GetPopular";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetPopularRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPopularRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // put overwrites an existing _t, so this class's code is always the one sent.
        json.put("_t", _T);
        return json;
    }

}
