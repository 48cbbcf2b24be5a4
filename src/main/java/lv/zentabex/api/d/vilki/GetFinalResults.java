/*
 * Request for one page of final results. toJSON adds the page number to the base request, and _re
 * wraps the reply in a GetFinalResultsRe.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.GetFinalResultsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFinalResults extends ApiMethod<GetFinalResultsRe> {
    /**
     * Page
     */
    public Integer pg; 

    public GetFinalResults() {
        _T = 3281;
        _CL = "D\\Vilki__GetFinalResults";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetFinalResultsRe(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetFinalResultsRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // With pg null, the "pg" key is not sent at all, since JSONObject.put removes a key given
        // a null value.
        json.put("pg",pg);
        return json;
    }
}
