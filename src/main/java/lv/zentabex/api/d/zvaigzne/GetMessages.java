/*
 * Fetches one page of messages for a conversation. toJSON sends the type code with cid and pg, and
 * _re parses the reply into a Messages struct held in re.
 */
package lv.zentabex.api.d.zvaigzne;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigzne.struct.Messages;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class GetMessages extends ApiMethod<Messages> {
    //region Fields
    public Integer cid;
    public Integer pg;
    //endregion
    //region Constructors
    {
        _T = 5524;
        _CL = "D\\Zvaigzne__GetMessages";
    }

    /**
    * @api
    */
    public GetMessages() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // If the reply cannot be parsed, the exception leaves _re before re is assigned.
        re = new Messages(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Messages> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // cid has no Nullable marker here, unlike in GetConversations. A null cid is still left
        // out of the JSON by put.
        json.put("cid", cid);
        json.put("pg", pg);
        return json;
    }
}
