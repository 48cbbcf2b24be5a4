/*
 * Request with type id 2767 that sends the integers cid and pg and parses its reply into a
 * GetMessagesRe.
 */
package lv.zentabex.api.d.zobratins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zobratins.struct.GetMessagesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessages extends ApiMethod<GetMessagesRe> {
    public Integer cid;
    public Integer pg;

    public GetMessages() {
        super._T = 2767;
        super._CL = "D\\Zobratins__GetMessages";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new GetMessagesRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMessagesRe> onSuccessListener) {
        super.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", super._T);
        // Either field left null is omitted, so with only cid set the request holds _t and cid.
        data.put("cid", cid);
        data.put("pg", pg);
        return data;
    }

}
