/*
 * Sends the Event__TrackStats request, carrying a keyword kw and an optional second keyword kw2,
 * and reads the reply as a Status kept in re.
 */
package lv.zentabex.api.event;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackStats extends ApiMethod<Status> {

    public String kw;
    public @Nullable String kw2;

    public TrackStats() {
        _T = 3668;
        _CL = "Event__TrackStats";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // With org.json, a null kw or kw2 removes that key instead of writing JSON null, so an
        // unset kw2 is simply absent from the request.
        json.put("_t", _T);
        json.put("kw", kw);
        json.put("kw2", kw2);

        return json;
    }

}
