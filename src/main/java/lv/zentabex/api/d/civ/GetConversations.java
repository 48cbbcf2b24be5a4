/*
 * Request for conversations taking pg, an optional type and an optional conversation ID, all
 * written by toJSON with the type tag. _re hands the whole reply object to the Conversations
 * constructor. setOnSuccessListener narrows the listener type so that callbacks receive that
 * parsed result.
 */
package lv.zentabex.api.d.civ;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.Conversations;

import org.json.JSONException;
import org.json.JSONObject;

public class GetConversations extends ApiMethod<Conversations> {

    public Integer pg;
    @Nullable
    public String type;
    /**
     * Conversation ID
     * Optional
    */
    @Nullable
    public Integer cid;

    public GetConversations()
    {
        _T = 5578;
        _CL = "D\\Civ__GetConversations";


    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Conversations(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Conversations> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);
        // A null cid or type is left out of the request rather than sent as null, because
        // JSONObject.put with null removes the key.
        json.put("cid",this.cid);
        json.put("pg",this.pg);
        json.put("type",this.type);
        return json;
    }
}
