/*
 * Request that sends only pg beside _t; _re parses the reply into GetOutboxRe.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<GetOutboxRe>{
    public Integer pg;

    public GetOutbox (){
        _T = 4235;
        _CL = "D\\Cukurins__GetOutbox";
    }

    @Override
    public void _re(JSONObject opt) throws Exception {
        // The whole response goes to the GetOutboxRe constructor, and any exception from it
        // propagates out of _re.
        re = new GetOutboxRe(opt);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> listener){
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        // A null pg omits the key from the request entirely.
        opt.put("pg", pg);
        return opt;
    }

}
