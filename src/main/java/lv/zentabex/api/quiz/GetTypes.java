/*
 * Encodes a call with the single integer id, and parses the reply into GetTypesRe. toJSON adds
 * "_t" and id to the JSON built by the parent. _re constructs GetTypesRe from the reply JSON.
 */
package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.quiz.struct.GetTypesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTypes  extends ApiMethod<GetTypesRe> {
    /*
     * ATTRIBUTES
     */
    public Integer id;

    /*
     * CONSTRUCTORS
     */
    public GetTypes() {
        _T = 1786;
        _CL = "Quiz__GetTypes";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetTypesRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTypesRe> successListener) {
        // Only stores the listener.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null id makes put remove the key, so the request holds no "id".
        json.put("id", id);
        return json;
    }
}
