/*
 * Builds a paged ranking request that sends pg and an optional nofr flag with "_t", and parses the
 * reply into a Top like the other ranking requests.
 */
package lv.zentabex.api.d.skrape;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopWeekly extends ApiMethod<Top>{

    /**
     * Public fields (note that values set in these fields will not affect JSON parsing in any way)
     */
    public Integer pg;
    /**
     * This is marked nullable because leaving it unset is expected. In that case toJSON sends no
     * "nofr" key.
     */
    @Nullable
    public Boolean nofr;

    public GetTopWeekly(){
        this._T = 4547;
        this._CL = "D\\Skrape__GetTopWeekly";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Top(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        // Writing a null Boolean removes the key, so only an explicit true or false reaches the
        // request.
        request.put("nofr", this.nofr);
        request.put("pg", this.pg);
        return request;
    }
}
