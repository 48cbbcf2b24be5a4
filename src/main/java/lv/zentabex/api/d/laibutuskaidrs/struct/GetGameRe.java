/*
 * Holds the reply with type code 735, an integer finished value and a points value. Each response
 * constructor calls init, which rejects another _t unless noCheck is set. cast returns null for a
 * null object or an absent or mismatched _t. toJSON writes both fields back under _t 735.
 */
package lv.zentabex.api.d.laibutuskaidrs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGameRe extends ApiStruct {

    // When set, the "_t" type check in init is skipped
    public boolean noCheck = false;

	public Integer finished;

	public Integer points;

    public GetGameRe() {
         _T = 735;
		 _CL = "D\\Laibutuskaidrs__GetGameRe";
    }

    public GetGameRe(JSONObject response, boolean backward) throws Exception {
        _T = 735;
		 _CL = "D\\Laibutuskaidrs__GetGameRe";
        this.noCheck = backward;
        init(response);
    }

    public GetGameRe(JSONObject response) throws Exception {
		_T = 735;
		_CL = "D\\Laibutuskaidrs__GetGameRe";
        init(response);
    }

    public static GetGameRe cast(JSONObject response) throws Exception {
        if(response == null) return null;
        if(!response.has("_t")) return null;
        if(response.optInt("_t") != 735) return null;
        return new GetGameRe(response);
    }

    public void init(JSONObject response) throws Exception {
        if(response == null) return;

        if(!this.noCheck && response.has("_t") && response.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Both fields default to 0 when absent, so after init neither is null. For example, a
        // reply of {"_t":735} gives finished 0 and points 0.
        this.finished = response.optInt("finished");
        this.points = response.optInt("points");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();

		r.put("_t", _T);
		r.put("finished", finished);
		r.put("points", points);
        return r;
    }
}
