/*
 * Asks for a page of conversations. toJSON sends the type code with cid, pg and type, and _re
 * wraps the reply JSON in a Conversations struct that becomes re for the success listener.
 */
package lv.zentabex.api.d.zvaigzne;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigzne.struct.Conversations;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class GetConversations extends ApiMethod<Conversations> {
    //region Fields
    @Nullable
    public Integer cid;
    public Integer pg;
    @Nullable
    public String type;
    //endregion
    //region Constructors
    {
        _T = 5521;
        _CL = "D\\Zvaigzne__GetConversations";
    }

    /**
    * @api
    */
    public GetConversations() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // Each reply replaces re. If the Conversations constructor throws, the exception leaves
        // _re before the assignment, so the previous re stays.
        re = new Conversations(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Conversations> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // cid and type are marked Nullable. When either is null, org.json put drops the key, so
        // the server receives no entry for it.
        json.put("cid", cid);
        json.put("pg", pg);
        json.put("type", type);
        return json;
    }
}
