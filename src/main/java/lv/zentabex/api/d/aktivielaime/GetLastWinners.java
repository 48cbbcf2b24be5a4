/*
 * Request object with no parameters of its own: toJSON adds only _T under "_t" to what
 * super.toJSON builds, and _re parses the response into a GetLastWinnersRe held in re, which
 * carries the per-quest winner lists.
 */
package lv.zentabex.api.d.aktivielaime;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.aktivielaime.struct.GetLastWinnersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLastWinners extends ApiMethod<GetLastWinnersRe> {

    public GetLastWinners() {
        _T = 5870;
        _CL = "D\\Aktivielaime__GetLastWinners";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetLastWinnersRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetLastWinnersRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
