/*
 * Constructor sets _T and _CL; callers set cid and pg, toJSON writes them with _T under "_t" on
 * top of the parent's JSON, and _re parses the given JSON into a GetMessagesRe held in re.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.GetMessagesRe;

import org.json.JSONException;
import org.json.JSONObject;

//Iegūst zinas sarunā
public class GetMessages extends ApiMethod<GetMessagesRe> {
    public Integer cid;
    public Integer pg;

    public GetMessages() {
        this._T = 3716;
        this._CL = "D\\Amorins__GetMessages";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetMessagesRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMessagesRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Either field left null is dropped from the JSON by org.json put rather than sent as
        // null.
        obj.put("cid", cid);
        obj.put("pg", pg);
        return obj;
    }
}
