/*
 * Get that also sends minPid, which is left out when null. count, pg and the Posts parsing come
 * from Get, and _T is 850 by the time toJSON runs.
 */
package lv.zentabex.api.say;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLast extends Get {

    @Nullable
    public Long minPid;

    public GetLast() {
        _T = 850;
        _CL = "Say__GetLast";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("minPid", minPid);

        return json;
    }


}
