/*
 * Request about one post, identified by pid, under Say__GetStats; the reply is parsed into
 * GetStatsRe and kept in re.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.GetStatsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStats extends ApiMethod<GetStatsRe> {

    public Long pid;

    public GetStats() {
        _T = 1205;
        _CL = "Say__GetStats";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetStatsRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetStatsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // put removes the key when pid is null, so the request then carries only "_t" and the
        // parent's fields.
        json.put("pid", pid);

        return json;
    }


}
