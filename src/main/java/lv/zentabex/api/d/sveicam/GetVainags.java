/*
 * Request with no parameters, tagged 4972, whose reply root is handed to the Vainags constructor;
 * the result is stored in re and the listener is typed to Vainags.
 */
package lv.zentabex.api.d.sveicam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sveicam.struct.Vainags;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVainags extends ApiMethod<Vainags> {

    public GetVainags() {
        super();
        _T = 4972;
        _CL = "D\\Sveicam__GetVainags";
    }

    @Override
    public void _re(JSONObject jRoot) throws Exception {
        // Any exception thrown while Vainags parses the reply propagates out of _re, as its
        // signature allows.
        re = new Vainags(jRoot);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Vainags> l) {
        super.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        return jpack;
    }

}
