/*
 * Requests the Stats object, optionally with a say flag, and parses the reply into a Stats in _re.
 */
package lv.zentabex.api.d.gads2017;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2017.struct.Stats;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStats extends ApiMethod<Stats> {

    @Nullable
    public Boolean say;

    public GetStats() {
        _T = 3662;
        _CL = "D\\Gads2017__GetStats";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Stats(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Stats> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // say is nullable; when it is null, put drops the key, so the flag is absent from the
        // request rather than sent as false.
        json.put("say", say);
        return json;
    }


}
