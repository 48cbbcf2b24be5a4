/*
 * Opens a conversation for the given fid. toJSON sends the type code and fid, and _re parses the
 * reply into a Conversation struct held in re.
 */
package lv.zentabex.api.d.zvaigzne;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigzne.struct.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class StartConversation extends ApiMethod<Conversation> {
    //region Fields
    public Integer fid;
    //endregion
    //region Constructors
    {
        _T = 5531;
        _CL = "D\\Zvaigzne__StartConversation";
    }

    /**
    * @api
    */
    public StartConversation() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // The result is a single Conversation, unlike the Conversations list that GetConversations
        // returns.
        re = new Conversation(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Conversation> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null fid is left out of the request, because org.json put removes keys whose value is
        // null.
        json.put("fid", fid);
        return json;
    }
}
