/*
 * Describes the call with type code 5832: toJSON() builds its request body, and _re() turns the
 * reply into a Counters stored in re, which is the type the listener set through
 * setOnSuccessListener receives.
 */
package lv.zentabex.api.d.nenucau;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nenucau.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    @Nullable
    public String f;

    public GetCounters() {
        _T = 5832;
        _CL = "D\\Nenucau__GetCounters";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // put removes a key when given null, so an unset f is left out of the request rather than
        // sent as null.
        data.put("f", f);
        return data;
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Counters(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        this.successListener = onSuccessListener;
    }
}
