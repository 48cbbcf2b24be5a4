/*
 * Builds a parameterless request that sends only the base JSON and its type number. The reply
 * becomes a GetResultRe, which reads the paid flag and, when the key is present and not null, a
 * nested GetResultsReAnswers object.
 */
package lv.zentabex.api.d.tavstips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.tavstips.struct.GetResultRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tavstips__GetResult
 */
public class GetResult extends ApiMethod<GetResultRe>{


    public GetResult() {
        _T = 2210;
        _CL = "D\\Tavstips__GetResult";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Throws when the reply has a different "_t", so a mismatched reply fails here.
        re = new GetResultRe(jsonObject); /*GetResultRe*/
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetResultRe> listener){
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);

        return o;
    }
}
