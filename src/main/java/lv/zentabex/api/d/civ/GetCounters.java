/*
 * Request for counters with one optional string, from, written by toJSON with the type tag. _re
 * parses the reply into Counters, and the listener registered through setOnSuccessListener
 * receives that type. Leaving from as null omits the key, because put with null removes it.
 */
package lv.zentabex.api.d.civ;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    /**
     * Optional
     */
    @Nullable
    public String from;

    public GetCounters()
    {
        _T = 5579;
        _CL = "D\\Civ__GetCounters";


    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);
        json.put("from",this.from);
        return json;
    }
}
