/*
 * Request of type 3117 that sends cid and pg and reads the reply as a GetMessagesRe.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.papardes.struct.GetMessagesRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3117
 *
 */
public class GetMessages extends ApiMethod<GetMessagesRe> {

    /**
     * Type: Integer
     */
    public Integer cid;
    /**
     * Type: Integer
     */
    public Integer pg;

    public GetMessages(){
        _T = 3117;
        _CL = "D\\Papardes__GetMessages";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // re is filled with a GetMessagesRe parsed from the response.
        this.re = new GetMessagesRe(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMessagesRe> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        // Each key is written independently, so if one is left null it is simply absent while the
        // other is still sent.
        obj.put("cid", this.cid);
        obj.put("pg", this.pg);

        return obj;
    }

}
