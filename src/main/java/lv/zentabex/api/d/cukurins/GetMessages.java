/*
 * Request that sends cid and pg; _re parses the reply into GetMessagesRe.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.GetMessagesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessages extends ApiMethod<GetMessagesRe>{
    public Integer cid;
    public Integer pg;


    public GetMessages (){
        _T = 4233;
        _CL = "D\\Cukurins__GetMessages";
    }

    @Override
    public void _re(JSONObject opt) throws Exception {
        // The full response goes to the GetMessagesRe constructor, and any exception it throws
        // propagates out of _re.
        re = new GetMessagesRe(opt);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMessagesRe> listener){
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        // Either field left null is dropped from the JSON, because org.json removes a key put with
        // null.
        opt.put("cid", cid);
        opt.put("pg", pg);
        return opt;
    }

}
