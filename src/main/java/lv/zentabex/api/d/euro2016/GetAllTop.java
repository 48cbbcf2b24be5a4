/*
 * Requests the overall points table of all players and parses the reply into TopScores. The
 * constructor fixes _T and _CL, toJSON adds "_t" and the page number pg to the base request, and
 * _re wraps the response JSON.
 */
package lv.zentabex.api.d.euro2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.euro2016.struct.TopScores;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež kopējo visu spēlētāju punktu tabulu.
 *
 */
public class GetAllTop extends ApiMethod<TopScores> {

    public Integer pg;

    public GetAllTop() {
        this._T = 1946;
        this._CL = "D\\Euro2016__GetAllTop";
    }

    @Override
    public void _re(final JSONObject json) throws Exception {
        re = new TopScores(json);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<TopScores> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        // If pg was never set it is null, and JSONObject.put with a null value removes the key, so
        // no page is sent.
        json.put("pg", pg);

        return json;
    }
}
