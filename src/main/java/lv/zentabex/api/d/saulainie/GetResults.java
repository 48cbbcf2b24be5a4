/*
 * Sends a type 1590 request with an optional pg value and parses the reply into Results.
 */
package lv.zentabex.api.d.saulainie;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.saulainie.struct.Results;

import org.json.JSONException;
import org.json.JSONObject;

public class GetResults extends ApiMethod<Results> {
    public Integer pg;

    public GetResults() {
        this._T = 1590;
        this._CL = "D\\Saulainie__GetResults";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Results> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Parsing and any validation of the reply happen in the Results constructor.
        re = new Results(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        jSon.put("_t", _T);
        // With pg unset the key is dropped, because org.json removes a key put with null.
        jSon.put("pg", pg);

        return jSon;
    }
}
