/*
 * Describes the request that saves a prognosis for one player in one game. The six public Integer
 * fields are the request parameters and must be set before toJSON is called. The reply is parsed
 * into a generic Status. The player is identified by jersey number and position, not by a player
 * ID.
 */
package lv.zentabex.api.d.hokejs2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

/**
 * Save players prognosis
 */
public class SavePlayerPrognosis extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    /**
     * Assists
     */
    public Integer assists;

    /**
     * Game ID
     */
    public Integer gameId;

    /**
     * Goals
     */
    public Integer goals;

    /**
     * Player jersey number
     */
    public Integer jerseyNr;

    /**
     * Penalties
     */
    public Integer penalties;

    /**
     * Player position
     */
    public Integer position;

    public SavePlayerPrognosis()
    {
        super();
        this._T = 3021;
        this._CL = "D\\Hokejs2017__SavePlayerPrognosis";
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
        // Every parameter is written by its own name, in the same spelling the fields use. A field
        // left null is dropped by org.json's put, so a half-filled prognosis goes out with the
        // missing keys absent rather than as zeros.
        json.put("_t", this._T);
        json.put("assists", this.assists);
        json.put("gameId", this.gameId);
        json.put("goals", this.goals);
        json.put("jerseyNr", this.jerseyNr);
        json.put("penalties", this.penalties);
        json.put("position", this.position);
        return json;
    }

}
