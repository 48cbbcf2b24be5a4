/*
 * Builds the poll click request. The constructor sets the type tag and class name. toJSON adds the
 * tag, the optional answer and the question id to the base JSON. _re wraps the reply in a Status
 * kept in re.
 */
package lv.zentabex.api.ads.poll;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Click extends ApiMethod<Status> {

    /**
     * @optional
     */
    @Nullable
    public Integer answer;

    public Integer questionId;


    public Click(){
        _T = 2887;
        _CL = "Ads\\Poll__Click";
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
        // When answer is null, org.json's put removes the key rather than storing null, so the
        // request then carries no answer field at all.
        json.put("answer", answer);
        json.put("questionId", questionId);
        return json;
    }

}
