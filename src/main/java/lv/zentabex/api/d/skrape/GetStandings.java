/*
 * Builds a request with no parameters, made of the base JSON plus "_t", and parses the reply into
 * a GetStandingsRe held in re.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.GetStandingsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStandings extends ApiMethod<GetStandingsRe>{

    public GetStandings(){
        this._T = 4526;
        this._CL = "D\\Skrape__GetStandings";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The whole response object goes to the GetStandingsRe constructor, and any parsing
        // failure surfaces as the exception this method declares.
        this.re = new GetStandingsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetStandingsRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        return request;
    }
}
