/*
 * Sends a vote made of fid and type with the type code, and parses the reply as a GetGameRe, the
 * same structure that GetGame yields.
 */
package lv.zentabex.api.d.limuzins2015;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.limuzins2015.struct.GetGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<GetGameRe> {
    {
        _T = 498;
        _CL = "D\\Limuzins2015__Vote";
    }

    public Integer fid;

    public Integer type;

    @Override
    public void _re(JSONObject data) throws Exception {
        // The single-argument constructor keeps the type check on, so GetGameRe.init throws if the
        // reply carries a _t other than 496.
        re = new GetGameRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGameRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("fid", this.fid);
        data.put("type", this.type);

        return data;
    }
}
