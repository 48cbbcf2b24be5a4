/*
 * Holds the reply with type code 718, carrying one nullable follow flag. init, run by the response
 * constructors, throws on a different _t unless backward set noCheck, then reads follow. cast is
 * the lenient path and returns null for a missing or wrong _t.
 */
package lv.zentabex.api.d.laibutuskaidrs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {

    // When set, the "_t" type check in init is skipped
    public boolean noCheck = false;

	public Boolean follow;

    public GetIntroRe() {
         _T = 718;
		 _CL = "D\\Laibutuskaidrs__GetIntroRe";
    }

    public GetIntroRe(JSONObject response, boolean backward) throws Exception {
        _T = 718;
		 _CL = "D\\Laibutuskaidrs__GetIntroRe";
        this.noCheck = backward;
        init(response);
    }

    public GetIntroRe(JSONObject response) throws Exception {
		_T = 718;
		_CL = "D\\Laibutuskaidrs__GetIntroRe";
        init(response);
    }

    public static GetIntroRe cast(JSONObject response) throws Exception {
        if(response == null) return null;
        if(!response.has("_t")) return null;
        if(response.optInt("_t") != 718) return null;
        return new GetIntroRe(response);
    }

    public void init(JSONObject response) throws Exception {
        if(response == null) return;

        if(!this.noCheck && response.has("_t") && response.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // isNull is true both for a missing key and for JSON null, and either case leaves follow
        // null. Only a present value goes through optBoolean, where anything other than a boolean
        // or a "true"/"false" string gives false.
        this.follow = response.isNull("follow") ? null : Boolean.valueOf(response.optBoolean("follow"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();

		r.put("_t", _T);
		r.put("follow", follow);
        return r;
    }
}
