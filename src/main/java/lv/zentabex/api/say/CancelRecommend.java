/*
 * Request tagged 94 that sends a post id and an optional user id, and parses the reply into a
 * CancelRecommendRe through _re.
 */
package lv.zentabex.api.say;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.CancelRecommendRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelRecommend extends ApiMethod<CancelRecommendRe> {

    public Long pid;

    @Nullable
    public Integer uid;

    public CancelRecommend() {
        super();
        _T = 94;
        _CL = "Say__CancelRecommend";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new CancelRecommendRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CancelRecommendRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("pid", pid);
        // uid is nullable; when it is left unset org.json's put drops the key, so only the tag and
        // pid are added.
        jsonObject.put("uid", uid);

        return jsonObject;
    }

}
