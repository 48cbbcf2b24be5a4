/*
 * Request with no parameters beyond _t; _re parses the reply into GetPopularRe.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.GetPopularRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPopular extends ApiMethod<GetPopularRe>{


    public GetPopular (){
        _T = 4240;
        _CL = "D\\Cukurins__GetPopular";
    }

    @Override
    public void _re(JSONObject opt) throws Exception {
        // The whole response goes to the GetPopularRe constructor, and any exception it throws
        // propagates out of _re.
        re = new GetPopularRe(opt);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPopularRe> listener){
        // Only stores the listener, typed to GetPopularRe.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        return opt;
    }

}
