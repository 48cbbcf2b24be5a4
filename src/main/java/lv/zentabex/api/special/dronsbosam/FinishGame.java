/*
 * Sends the end of a game session with its results and correct count. No reply data is parsed: _re
 * only clears re.
 */
package lv.zentabex.api.special.dronsbosam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finish game session
 */
public class FinishGame extends ApiMethod<ApiStruct> {

    /**
     * Sent as "results"; when null, JSONObject.put removes the key, so the request carries no
     * "results" entry at all.
     */
    public String results;
    /**
     * Sent as "correct"; a null value leaves the key out of the request rather than sending JSON
     * null.
     */
    public Integer correct;

    public FinishGame() {
        _T = 2979;
        _CL = "Special\\Dronsbosam__FinishGame";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Any reply body is ignored, so a success listener gets nothing from re for this call.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonStruct = super.toJSON();
        jsonStruct.put("_t", _T);
        jsonStruct.put("correct", correct);
        jsonStruct.put("results", results);

        return jsonStruct;
    }
}
