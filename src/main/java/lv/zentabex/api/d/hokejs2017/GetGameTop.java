/*
 * Describes the request for one page of the Top of a single game. The constructor fixes the type
 * code 3035. toJSON adds "_t", gameId and pg to the base fields. _re parses the reply into a Top
 * object, the same reply type used by the global and friends Tops.
 */
package lv.zentabex.api.d.hokejs2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

/**
 * Get Top for game
 */
public class GetGameTop extends ApiMethod<lv.zentabex.api.d.hokejs2017.struct.Top> {

    /**
     * Game ID
     */
    public Integer gameId;

    /**
     * Page
     */
    public Integer pg;

    public GetGameTop()
    {
        super();
        this._T = 3035;
        this._CL = "D\\Hokejs2017__GetGameTop";
    }

    
    @Override
    public void _re(org.json.JSONObject json) throws Exception
    {
        this.re = new lv.zentabex.api.d.hokejs2017.struct.Top(json);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.d.hokejs2017.struct.Top> listener)
    {
        this.successListener = listener;
    }

    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // gameId and pg are not checked here; a null value makes org.json drop that key from the
        // request.
        json.put("gameId", this.gameId);
        json.put("pg", this.pg);
        return json;
    }

}
