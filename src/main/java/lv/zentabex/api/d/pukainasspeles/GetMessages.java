package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.Messages;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5306 for one page of messages in conversation cid, parsed into Messages.
 */
public class GetMessages extends ApiMethod<Messages> {

    public GetMessages() {
        this._T = 5306;
        this._CL = "D\\Pukainasspeles__GetMessages";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Messages> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Messages(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);
        // A null cid or pg is left out of the request rather than sent as JSON null.
        result.put("cid", this.cid);
        result.put("pg", this.pg);

        return result;
    }

    public Integer cid;

    public Integer pg;
}
