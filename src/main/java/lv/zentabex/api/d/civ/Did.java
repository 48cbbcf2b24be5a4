/*
 * Request taking one string parameter, kw, which toJSON sends together with the type tag. _re
 * ignores the reply body and sets re to null, so no struct is parsed from the response. The
 * listener is typed with the base ApiStruct.
 */
package lv.zentabex.api.d.civ;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Did extends ApiMethod<ApiStruct> {

    public String kw;

    public Did()
    {
        _T = 5577;
        _CL = "D\\Civ__Did";


    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);
        // A null kw is left out of the request, because put with null removes the key.
        json.put("kw",this.kw);
        return json;
    }
}
