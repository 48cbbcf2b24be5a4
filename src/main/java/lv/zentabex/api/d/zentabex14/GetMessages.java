/*
 * Paged request for messages: count and pg go into the request JSON with the type number, and _re
 * parses the reply into a GetMessagesRe holding the message list.
 */
package lv.zentabex.api.d.zentabex14;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zentabex14.struct.GetMessagesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessages extends ApiMethod<GetMessagesRe> {
    
    /**
     * Ierobežo atbildē iekļauto objektu skaitu.
     */
    public Integer count;
    /**
     * Atgriezto objektu lapas numurs.
     */
    public Integer pg;
    
    public GetMessages() {
        _T = 4317;
        _CL = "D\\Zentabex14__GetMessages";
    }
    
    @Override
    public void _re(JSONObject jObj) throws Exception {
        this.re = new GetMessagesRe(jObj);
    }
    
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMessagesRe> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Paging values left null are omitted from the JSON rather than sent as null, because put
        // with a null value removes the key.
        obj.put("count", count);
        obj.put("pg", pg);
        return obj;
    }
    
}
