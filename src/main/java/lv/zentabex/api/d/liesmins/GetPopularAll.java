package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.GetPopularAllRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPopularAll extends ApiMethod<GetPopularAllRe> {

    /**
     * Page number, which GetPopular lacks. A null value leaves pg out of the request.
     */
    public Integer pg;

    {
        _T = 4082;
        _CL = "D\\Liesmins__GetPopularAll";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetPopularAllRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPopularAllRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);
        return json;
    }

}
