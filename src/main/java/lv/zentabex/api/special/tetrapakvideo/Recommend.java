/*
 * Builds a request carrying pid and parses the reply into a RecommendRe. It has the same request
 * shape as Vote and DeleteItem but a different type code and result type.
 */
package lv.zentabex.api.special.tetrapakvideo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.tetrapakvideo.struct.RecommendRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Recommend extends ApiMethod<RecommendRe> {
    public Integer pid;

    public Recommend() {
        _T = 2545;
        _CL = "Special\\Tetrapakvideo__Recommend";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new RecommendRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<RecommendRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null pid is removed by put, so the key is absent from the request.
        json.put("pid", pid);
        return json;
    }

}
