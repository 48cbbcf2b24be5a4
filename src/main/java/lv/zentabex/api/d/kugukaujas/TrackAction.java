/*
 * Request sending a single string kw; toJSON adds _t and kw to the base body, and _re discards the
 * JSON passed to it by setting re to null.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Reģistrē lietotāja veiktu darbību.
*/
public class TrackAction extends ApiMethod<ApiStruct> {

    public String kw;

    public TrackAction() {
        _T = 3457;
        _CL = "D\\Kugukaujas__TrackAction";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // A null kw removes the key, so the request then carries only the base fields and _t.
        object.put("kw", kw);
        return object;
    }
}
