/*
 * Request with type 4459 and no parameters of its own; the reply is parsed into GetPopularRe.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.GetPopularRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPopular extends ApiMethod<GetPopularRe> {

    public GetPopular() {
        this._T = 4459;
        this._CL = "D\\Karsts__GetPopular";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Any error thrown while building GetPopularRe propagates out of _re.
        this.re = new GetPopularRe(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPopularRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Unlike GetPopularAll, no pg is sent, so the request has no input beyond "_t".
        json.put("_t", _T);

        return json;
    }

}
