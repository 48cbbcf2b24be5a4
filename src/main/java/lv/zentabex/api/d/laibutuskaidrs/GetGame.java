/*
 * A request with type code 734 and no parameters of its own. toJSON sends only _t on top of the
 * base fields, and _re builds GetGameRe, which reads finished and points.
 */
package lv.zentabex.api.d.laibutuskaidrs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.laibutuskaidrs.struct.GetGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGame extends ApiMethod<GetGameRe> {

    public GetGame() {
         _T = 734;
         _CL = "D\\Laibutuskaidrs__GetGame";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // A reply whose _t is present and not 735 makes this throw.
        this.re = new GetGameRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGameRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();

		r.put("_t", _T);
        return r;
    }
}
