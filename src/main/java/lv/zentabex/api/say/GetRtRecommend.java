/*
 * Request under Say__GetRtRecommend that sends parentId, pid and uid and parses the reply into
 * GetRtRecommendRe. The caller sets the three ids, and toJSON writes them with "_t" over the
 * parent's JSON. _re stores the result in re, matching the type of the success listener.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.GetRtRecommendRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRtRecommend extends ApiMethod<GetRtRecommendRe> {

    public Integer parentId;

    public Long pid;

    public Integer uid;

    public GetRtRecommend() {
        _T = 536;
        _CL = "Say__GetRtRecommend";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetRtRecommendRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRtRecommendRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("parentId", parentId);

        json.put("pid", pid);

        json.put("uid", uid);

        return json;
    }


}
