/*
 * Fetches one page of the inbox as a Votes struct. toJSON sends the type code with filter and pg,
 * and _re parses the reply into re for the success listener.
 */
package lv.zentabex.api.d.zvaigzne;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigzne.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class GetInbox extends ApiMethod<Votes> {
    //region Fields
    @Nullable
    public Boolean filter;
    public Integer pg;
    //endregion
    //region Constructors
    {
        _T = 5523;
        _CL = "D\\Zvaigzne__GetInbox";
    }

    /**
    * @api
    */
    public GetInbox() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // GetOutbox uses the same Votes type, so both lists can be handled by one listener type.
        re = new Votes(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Votes> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // filter is Nullable. When it is null, put drops the key, and so does an unset pg.
        json.put("filter", filter);
        json.put("pg", pg);
        return json;
    }
}
