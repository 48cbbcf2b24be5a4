/*
 * Requests one page of results: toJSON sends the type code and the page number pg, and _re turns
 * the reply into a GetResultsRe held in re.
 */
package lv.zentabex.api.d.limuzins2015;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.limuzins2015.struct.GetResultsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetResults extends ApiMethod<GetResultsRe> {
    {
        _T = 508;
        _CL = "D\\Limuzins2015__GetResults";
    }

    public Integer pg;

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new GetResultsRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetResultsRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // If pg is left null, put removes the key instead of sending a JSON null, so the request
        // then carries no page at all.
        data.put("pg", this.pg);

        return data;
    }
}
