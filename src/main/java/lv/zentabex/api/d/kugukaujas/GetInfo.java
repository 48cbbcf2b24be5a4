/*
 * Parameterless request whose body is the base object plus _t; _re turns the JSON passed to it
 * into a GetInfoRe.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.GetInfoRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Iegūst informāciju par spēli.
*/
public class GetInfo extends ApiMethod<GetInfoRe> {

    public GetInfo() {
        _T = 2948;
        _CL = "D\\Kugukaujas__GetInfo";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // A fresh GetInfoRe replaces re on each call, so an earlier result on the same instance is
        // discarded.
        re = new GetInfoRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInfoRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        return object;
    }
}
