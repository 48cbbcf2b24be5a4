/*
 * Builds a request that carries pg and "_t" and parses the reply into a Top stored in re. Only its
 * _T and _CL differ from GetFriendsTop.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGlobalTop extends ApiMethod<Top>{

    /**
     * Public fields (note that values set in these fields will not affect JSON parsing in any way)
     */
    public Integer pg;

    public GetGlobalTop(){
        this._T = 4013;
        this._CL = "D\\Skrape__GetGlobalTop";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Because Top is shared with the other ranking requests, one OnSuccessListener<Top> can be
        // registered on any of them.
        this.re = new Top(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        request.put("pg", this.pg);
        return request;
    }
}
