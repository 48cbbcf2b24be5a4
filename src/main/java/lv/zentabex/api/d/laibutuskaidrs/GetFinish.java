/*
 * A request with type code 730 for a given game. _re parses the reply into GetFinishRe, which
 * holds a single points value.
 */
package lv.zentabex.api.d.laibutuskaidrs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.laibutuskaidrs.struct.GetFinishRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFinish extends ApiMethod<GetFinishRe> {

	public Integer game;

    public GetFinish() {
         _T = 730;
         _CL = "D\\Laibutuskaidrs__GetFinish";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetFinishRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetFinishRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();

		r.put("_t", _T);
		// If game is null, put leaves the key out, so the request has only _t and the base fields.
		r.put("game", game);
        return r;
    }
}
