/*
 * Request object whose JSON carries _t and the kw string; whatever the server replies is not
 * parsed.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct>{
    public String kw;

    public DoAction (){
        _T = 4229;
        _CL = "D\\Cukurins__DoAction";
    }

    @Override
    public void _re(JSONObject opt) throws Exception {
        // re is set to null whatever the response holds, so no struct is produced from it.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener){
        // Only stores the listener for later use.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        // A null kw leaves the key out of the request.
        opt.put("kw", kw);
        return opt;
    }

}
