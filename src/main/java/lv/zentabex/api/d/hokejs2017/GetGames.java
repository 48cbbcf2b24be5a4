/*
 * Describes the request for the game list. The constructor fixes the type code 3016. toJSON sends
 * only "_t" on top of the base fields. _re parses the reply into a GetGamesRe object and stores it
 * in re.
 */
package lv.zentabex.api.d.hokejs2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

/**
 * Get game list
 */
public class GetGames extends ApiMethod<lv.zentabex.api.d.hokejs2017.struct.GetGamesRe> {

    public GetGames()
    {
        super();
        this._T = 3016;
        this._CL = "D\\Hokejs2017__GetGames";
    }

    
    @Override
    public void _re(org.json.JSONObject json) throws Exception
    {
        // GetGamesRe keeps each element of the reply's "games" array in order; a reply without
        // that array gives an empty list.
        this.re = new lv.zentabex.api.d.hokejs2017.struct.GetGamesRe(json);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.d.hokejs2017.struct.GetGamesRe> listener)
    {
        this.successListener = listener;
    }

    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }

}
