/*
 * Request taking one optional integer, claim, written by toJSON with the type tag. _re parses the
 * reply into a LuckyHourRe, which the typed listener receives. A null claim leaves the key out of
 * the request, because put with null removes it.
 */
package lv.zentabex.api.d.civ;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.LuckyHourRe;

import org.json.JSONException;
import org.json.JSONObject;

public class LuckyHour extends ApiMethod<LuckyHourRe> {

    /**
     * Optional
     */
    @Nullable
    public Integer claim;

    public LuckyHour()
    {
        _T = 5843;
        _CL = "D\\Civ__LuckyHour";


    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new LuckyHourRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LuckyHourRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);
        json.put("claim",this.claim);
        return json;
    }
}
