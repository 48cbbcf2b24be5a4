/*
 * Collects six integer fields and sends them with the "_t" code. The JSON given to _re is parsed
 * into a Status held in re.
 */
package lv.zentabex.api.d.hokejs2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SavePlayerPrognosis extends ApiMethod<Status>{

    public SavePlayerPrognosis() { _T=3838; _CL="D\\Hokejs2018__SavePlayerPrognosis"; }

    /**
     * All six fields start null and none is validated; toJSON writes each under its own name.
     * JSONObject.put drops any that are still null, so setting only gameId and goals yields just
     * those two keys plus "_t" and the base fields.
     */
    public Integer assists;
    public Integer gameId;
    public Integer goals;
    public Integer jerseyNr;
    public Integer penalties;
    public Integer position;

    @Override
    public void _re(JSONObject item) throws Exception {
        re = new Status(item);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        result.put("assists", assists);
        result.put("gameId", gameId);
        result.put("goals", goals);
        result.put("jerseyNr", jerseyNr);
        result.put("penalties", penalties);
        result.put("position", position);
        return result;
    }
}
