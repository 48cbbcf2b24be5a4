/*
 * Describes the request that saves a score prognosis for one game. The caller sets gameId,
 * homeTeamScore and awayTeamScore. toJSON adds them with "_t" 3020 to the base fields, and the
 * reply is parsed into a Status.
 */
package lv.zentabex.api.d.hokejs2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

/**
 * Save players score prognosis
 */
public class SaveScorePrognosis extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    /**
     * Away team score prognosis
     */
    public Integer awayTeamScore;

    /**
     * Game ID
     */
    public Integer gameId;

    /**
     * Home team score prognosis
     */
    public Integer homeTeamScore;

    public SaveScorePrognosis()
    {
        super();
        this._T = 3020;
        this._CL = "D\\Hokejs2017__SaveScorePrognosis";
    }

    
    @Override
    public void _re(org.json.JSONObject json) throws Exception
    {
        this.re = new lv.zentabex.api.base.struct.Status(json);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> listener)
    {
        this.successListener = listener;
    }

    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // No check ties the two scores together, and negative numbers pass through unchanged. Any
        // null field is left out of the request because org.json's put removes keys with null
        // values.
        json.put("awayTeamScore", this.awayTeamScore);
        json.put("gameId", this.gameId);
        json.put("homeTeamScore", this.homeTeamScore);
        return json;
    }

}
