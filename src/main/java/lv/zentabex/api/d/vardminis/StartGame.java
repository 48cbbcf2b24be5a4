/*
 * Starts a game with no parameters of its own. toJSON adds only _t, and _re parses the reply into
 * StartGameRe, replacing any result held from an earlier reply.
 */
package lv.zentabex.api.d.vardminis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vardminis.struct.StartGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<StartGameRe> {

    public StartGame() {
        _T = 5807;
        _CL = "D\\Vardminis__StartGame";
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        return o;
    }

    @Override
    public void _re(JSONObject o) throws Exception {
        re = new StartGameRe(o);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<StartGameRe> sl) {
        successListener = sl;
    }

}
