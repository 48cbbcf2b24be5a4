/*
 * Builds a request whose reply becomes a GetBlockParamsRe. toJSON adds the constructor's tag as
 * "_t", setOnSuccessListener keeps a listener typed to that struct, and _re fills re from the
 * reply.
 */
package lv.zentabex.api.gallery.stats;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.stats.struct.GetBlockParamsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBlockParams extends ApiMethod<GetBlockParamsRe> {

    public GetBlockParams() {
        this._T = 302;
        this._CL = "Gallery\\Stats__GetBlockParams";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // A reply whose "_t" differs from the struct's own tag makes this constructor throw, so
        // the mismatch surfaces here.
        this.re = new GetBlockParamsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetBlockParamsRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
