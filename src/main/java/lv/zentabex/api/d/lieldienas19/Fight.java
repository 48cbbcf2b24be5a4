/*
 * Request tagged 4350 that sends fid together with myStrong and opponentStrong, and parses the
 * reply into a FightRe held in re for the success listener of the same type.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas19.struct.FightRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Fight extends ApiMethod<FightRe> {
    public Integer fid;
    public Boolean myStrong;
    public Boolean opponentStrong;

    public Fight() {
        _T = 4350;
        _CL = "D\\Lieldienas19__Fight";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new FightRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FightRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Each of the three parameters is dropped from the JSON when null, since put with a null
        // value removes the key.
        json.put("fid", fid);

        json.put("myStrong", myStrong);

        json.put("opponentStrong", opponentStrong);

        return json;
    }

}
