/*
 * Request of type 3115 that sends a page number pg and reads the reply as a GetInboxRe.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.papardes.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3115
 *
 */
public class GetInbox extends ApiMethod<GetInboxRe> {

    /**
     * Type: Integer
     */
    public Integer pg;

    public GetInbox(){
        _T = 3115;
        _CL = "D\\Papardes__GetInbox";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // The full response is handed to GetInboxRe and the result is kept in re.
        this.re = new GetInboxRe(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInboxRe> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        // pg is written as given, and a null pg leaves the key out of the request.
        obj.put("pg", this.pg);

        return obj;
    }

}
