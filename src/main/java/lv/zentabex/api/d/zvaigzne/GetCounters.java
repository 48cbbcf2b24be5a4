/*
 * Requests the counters struct. toJSON sends the type code and an optional from value, and _re
 * turns the reply into a Counters object stored in re for the success listener.
 */
package lv.zentabex.api.d.zvaigzne;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigzne.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class GetCounters extends ApiMethod<Counters> {
    //region Fields
    @Nullable
    public String from;
    //endregion
    //region Constructors
    {
        _T = 5522;
        _CL = "D\\Zvaigzne__GetCounters";
    }

    /**
    * @api
    */
    public GetCounters() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // The Counters constructor parses the reply. Any exception it throws propagates out of
        // _re.
        re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // from is Nullable. A null value removes the key instead of writing JSON null.
        json.put("from", from);
        return json;
    }
}
