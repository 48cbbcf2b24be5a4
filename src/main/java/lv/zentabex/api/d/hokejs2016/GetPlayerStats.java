/*
 * Parameterless request with type code 1838. Its reply is parsed into a PlayerStats and stored in
 * re.
 */
package lv.zentabex.api.d.hokejs2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2016.struct.PlayerStats;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayerStats extends ApiMethod<PlayerStats> {


    public GetPlayerStats() {
        super();
        this._T = 1838;
        this._CL = "D\\Hokejs2016__GetPlayerStats";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // re is replaced on each call, so a later reply overwrites the earlier PlayerStats. If the
        // constructor throws, the previous value stays.
        this.re = new PlayerStats(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PlayerStats> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        return jo;
    }
}
