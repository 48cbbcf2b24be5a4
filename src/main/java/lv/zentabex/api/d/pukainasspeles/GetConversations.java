package lv.zentabex.api.d.pukainasspeles;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.Conversations;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5304 for a page of conversations, parsed into Conversations.
 */
public class GetConversations extends ApiMethod<Conversations> {

    public GetConversations() {
        this._T = 5304;
        this._CL = "D\\Pukainasspeles__GetConversations";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Conversations> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Conversations(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);
        // cid and type may be null. org.json drops null values, so those keys are left out of the
        // request rather than sent as null.
        result.put("cid", this.cid);
        result.put("pg", this.pg);
        result.put("type", this.type);

        return result;
    }

    @Nullable
    public Integer cid;

    public Integer pg;

    @Nullable
    public String type;
}
