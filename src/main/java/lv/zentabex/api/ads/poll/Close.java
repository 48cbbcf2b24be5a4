/*
 * Builds the poll close request, which carries only the type tag and the question id. _re wraps
 * the reply in a Status kept in re.
 */
package lv.zentabex.api.ads.poll;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Close extends ApiMethod<Status> {

    public Integer questionId;


    public Close(){
        _T = 2886;
        _CL = "Ads\\Poll__Close";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null questionId makes put drop the key, so no questionId field is sent.
        json.put("questionId", questionId);
        return json;
    }

}
