/*
 * Votes for the given fid and receives a VoteRe struct. toJSON sends the type code and fid, and
 * _re hands the reply to VoteRe.
 */
package lv.zentabex.api.d.zvaigzne;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigzne.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class Vote extends ApiMethod<VoteRe> {
    //region Fields
    public Integer fid;
    //endregion
    //region Constructors
    {
        _T = 5532;
        _CL = "D\\Zvaigzne__Vote";
    }

    /**
    * @api
    */
    public Vote() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // VoteRe's init throws when the reply has a "_t" other than 653. For null JSON it returns
        // early, leaving the default field values in re.
        re = new VoteRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteRe> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // An unset fid is dropped from the request rather than sent as null.
        json.put("fid", fid);
        return json;
    }
}
