/*
 * Builds a request whose body is the base JSON plus the fixed type number and the kw string. Any
 * reply is discarded, because _re stores null without reading it.
 */
package lv.zentabex.api.d.tavstips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tavstips__AddStatistic
 */
public class AddStatistic extends ApiMethod<ApiStruct>{

    public String kw;

    public AddStatistic() {
        _T = 2259;
        _CL = "D\\Tavstips__AddStatistic";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = null; /*ApiStruct*/
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener){
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        // If kw is null, put drops the key instead of writing JSON null, so the server receives no
        // kw at all.
        o.put("kw", kw);

        return o;
    }
}
