/*
 * Request for a page of teams together with a Boolean fr value. toJSON adds both values to the
 * base request, and _re parses the reply into Teams.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.Teams;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTeams extends ApiMethod<Teams> {
    public Boolean fr; 
    /**
     * Page
     */
    public Integer pg; 

    public GetTeams() {
        _T = 3288;
        _CL = "D\\Vilki__GetTeams";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Teams(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Teams> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // fr and pg are boxed types, and either one left null is omitted from the JSON because put
        // with a null value removes the key.
        json.put("fr",fr);
        json.put("pg",pg);
        return json;
    }
}
