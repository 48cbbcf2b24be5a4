/*
 * Opens a game with no parameters of its own. toJSON adds only _t, and _re parses the reply into
 * OpenGameRe, replacing any result held from an earlier reply.
 */
package lv.zentabex.api.d.vardminis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vardminis.struct.OpenGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenGame extends ApiMethod<OpenGameRe> {

    public OpenGame() {
        _T = 5813;
        _CL = "D\\Vardminis__OpenGame";
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        return o;
    }

    @Override
    public void _re(JSONObject o) throws Exception {
        re = new OpenGameRe(o);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<OpenGameRe> sl) {
        successListener = sl;
    }

}
