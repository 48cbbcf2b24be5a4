/*
 * Serialises a call that carries the kw string, with "_t" added on top of the inherited JSON. _re
 * ignores the JSON it is passed and sets re to null, so no result object is built from it.
 */
package lv.zentabex.api.d.anekdotes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {

    public String kw;

    public DoAction() {
        super();
        _T = 2533;
        _CL = "D\\Anekdotes__DoAction";
    }

    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("kw", kw);
        return json;
    }
}
