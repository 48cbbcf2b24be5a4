/*
 * Builds a paged call with pg and an optional qid; toJSON writes both next to "_t", and _re parses
 * the returned JSON into Questions held in re. It matches GetQuestions field for field and differs
 * only in its "_t" value and class name.
 */
package lv.zentabex.api.d.gribuzinat;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gribuzinat.struct.Questions;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyQuestions extends ApiMethod<Questions> {

    public Integer pg;
    @Nullable public Integer qid;

    public GetMyQuestions() {
        _T = 5924;
        _CL = "D\\Gribuzinat__GetMyQuestions";
    }

    @Override
    public void _re(JSONObject _r) throws Exception {
        re = new Questions(_r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Questions> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("pg", pg);
        o.put("qid", qid);

        return o;
    }
}
