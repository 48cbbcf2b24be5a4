/*
 * Request that sends only pg beside _t; _re parses the reply into GetPopularAllRe.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.GetPopularAllRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPopularAll extends ApiMethod<GetPopularAllRe>{
    public Integer pg;

    public GetPopularAll (){
        _T = 4241;
        _CL = "D\\Cukurins__GetPopularAll";
    }

    @Override
    public void _re(JSONObject opt) throws Exception {
        // The whole response goes to the GetPopularAllRe constructor, and any exception from it
        // propagates out of _re.
        re = new GetPopularAllRe(opt);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPopularAllRe> listener){
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        // A null pg drops the key from the request.
        opt.put("pg", pg);
        return opt;
    }

}
