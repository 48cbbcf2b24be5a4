/*
 * Holds the reply with type code 736, carrying the integer gameid. The response constructors call
 * init, which throws when _t is present and not 736 unless noCheck was set through backward, then
 * reads gameid. cast returns null instead for a null, untyped or differently typed object.
 */
package lv.zentabex.api.d.laibutuskaidrs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGameRe extends ApiStruct {

    // When set, the "_t" type check in init is skipped
    public boolean noCheck = false;

	public Integer gameid;

    public StartGameRe() {
         _T = 736;
		 _CL = "D\\Laibutuskaidrs__StartGameRe";
    }

    public StartGameRe(JSONObject response, boolean backward) throws Exception {
        _T = 736;
		 _CL = "D\\Laibutuskaidrs__StartGameRe";
        this.noCheck = backward;
        init(response);
    }

    public StartGameRe(JSONObject response) throws Exception {
		_T = 736;
		_CL = "D\\Laibutuskaidrs__StartGameRe";
        init(response);
    }

    public static StartGameRe cast(JSONObject response) throws Exception {
        if(response == null) return null;
        if(!response.has("_t")) return null;
        if(response.optInt("_t") != 736) return null;
        return new StartGameRe(response);
    }

    public void init(JSONObject response) throws Exception {
        if(response == null) return;

        if(!this.noCheck && response.has("_t") && response.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing or non-numeric gameid becomes 0, so a null check cannot tell it apart from a
        // real zero. toJSON then writes 0 back.
        this.gameid = response.optInt("gameid");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();

		r.put("_t", _T);
		r.put("gameid", gameid);
        return r;
    }
}
