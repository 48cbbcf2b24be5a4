/*
 * Fetches one page of the outbox. Only pg and the type code are sent, and _re parses the reply
 * into a Votes struct stored in re.
 */
package lv.zentabex.api.d.zvaigzne;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigzne.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class GetOutbox extends ApiMethod<Votes> {
    //region Fields
    public Integer pg;
    //endregion
    //region Constructors
    {
        _T = 5525;
        _CL = "D\\Zvaigzne__GetOutbox";
    }

    /**
    * @api
    */
    public GetOutbox() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // Shares the Votes result type with GetInbox, so both requests deliver the same struct
        // shape.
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
        // An unset pg is left out of the request, because org.json put removes keys whose value is
        // null.
        json.put("pg", pg);
        return json;
    }
}
