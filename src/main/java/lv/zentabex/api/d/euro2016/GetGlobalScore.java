/*
 * Requests the overall score and parses the reply into a GlobalScore object. It takes no
 * parameters, since toJSON adds only "_t" with the number set in the constructor. If the
 * GlobalScore constructor throws while reading the response, _re passes that exception on to its
 * caller.
 */
package lv.zentabex.api.d.euro2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.euro2016.struct.GlobalScore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež kopējo rezultātu.
 *
 */
public class GetGlobalScore extends ApiMethod<GlobalScore> {

    public GetGlobalScore() {
        this._T = 1942;
        this._CL = "D\\Euro2016__GetGlobalScore";
    }

    @Override
    public void _re(final JSONObject json) throws Exception {
        re = new GlobalScore(json);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<GlobalScore> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
