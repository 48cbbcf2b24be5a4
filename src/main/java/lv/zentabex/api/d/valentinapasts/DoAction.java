/*
 * Sends one string, kw, on top of the base request with the fixed _T value under "_t", and ignores
 * the reply: _re sets re to null without reading the response object.
 */
package lv.zentabex.api.d.valentinapasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {

    public String kw;

    public DoAction() {
        _T = 4267;
        _CL = "D\\Valentinapasts__DoAction";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", _T);
        // If kw is null, org.json's put removes the key, so the request then carries no kw at all
        // instead of a null value.
        o.put("kw", kw);

        return o;
    }
}
