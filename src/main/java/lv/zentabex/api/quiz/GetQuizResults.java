/*
 * Encodes a call with integers id and page, parsing the reply into GetQuizResultsRe. toJSON adds
 * "_t", id and page onto the parent's JSON. _re constructs GetQuizResultsRe from the reply JSON.
 */
package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.quiz.struct.GetQuizResultsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuizResults  extends ApiMethod<GetQuizResultsRe> {
    /*
     * ATTRIBUTES
     */
    public Integer id;
    public Integer page;

    /*
     * CONSTRUCTORS
     */
    public GetQuizResults() {
        _T = 1851;
        _CL = "Quiz__GetQuizResults";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetQuizResultsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetQuizResultsRe> successListener) {
        // Only stores the listener.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        // page is sent as given, with no range check here. A null page is removed by put instead
        // of being sent as JSON null.
        json.put("page", page);
        return json;
    }
}
