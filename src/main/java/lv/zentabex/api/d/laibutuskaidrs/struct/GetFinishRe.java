/*
 * Holds the reply with type code 729, a single points value. The response constructors run init,
 * which throws on a _t other than 729 unless noCheck came from the backward argument, then reads
 * points. cast returns null rather than throwing when _t is missing or different.
 */
package lv.zentabex.api.d.laibutuskaidrs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFinishRe extends ApiStruct {

    // When set, the "_t" type check in init is skipped
    public boolean noCheck = false;

	public Integer points;

    public GetFinishRe() {
         _T = 729;
		 _CL = "D\\Laibutuskaidrs__GetFinishRe";
    }

    public GetFinishRe(JSONObject response, boolean backward) throws Exception {
        _T = 729;
		 _CL = "D\\Laibutuskaidrs__GetFinishRe";
        this.noCheck = backward;
        init(response);
    }

    public GetFinishRe(JSONObject response) throws Exception {
		_T = 729;
		_CL = "D\\Laibutuskaidrs__GetFinishRe";
        init(response);
    }

    public static GetFinishRe cast(JSONObject response) throws Exception {
        if(response == null) return null;
        if(!response.has("_t")) return null;
        if(response.optInt("_t") != 729) return null;
        return new GetFinishRe(response);
    }

    public void init(JSONObject response) throws Exception {
        if(response == null) return;

        if(!this.noCheck && response.has("_t") && response.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // optInt gives 0 for a missing or non-numeric value. After init, points is therefore never
        // null, and a reply without it reads as 0 points.
        this.points = response.optInt("points");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();

		r.put("_t", _T);
		r.put("points", points);
        return r;
    }
}
