/*
 * Request for a team's data with an optional team ID. toJSON adds tid to the base request, and _re
 * builds a Team from the reply.
 */
package lv.zentabex.api.d.vilki;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.Team;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get Team info
 */
public class GetTeam extends ApiMethod<Team> {
    /**
     * Team ID
     */
    @Nullable public Integer tid; 

    public GetTeam() {
        _T = 3287;
        _CL = "D\\Vilki__GetTeam";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Team(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Team> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // With tid null, as the annotation allows, no "tid" key is sent, since put with a null
        // value removes it.
        json.put("tid",tid);
        return json;
    }
}
