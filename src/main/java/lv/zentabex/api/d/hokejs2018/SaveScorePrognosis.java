/*
 * Sends gameId with home and away scores under the "_t" code. The JSON given to _re is read into a
 * Status assigned to re.
 */
package lv.zentabex.api.d.hokejs2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveScorePrognosis extends ApiMethod<Status>{

    public SaveScorePrognosis() { _T=3840; _CL="D\\Hokejs2018__SaveScorePrognosis"; }

    /**
     * toJSON writes the away score first, but JSONObject keys carry no order, so only the names
     * matter. Negative values pass through unchecked, and null values are dropped by put.
     */
    public Integer awayTeamScore;
    public Integer gameId;
    public Integer homeTeamScore;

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
        result.put("awayTeamScore", awayTeamScore);
        result.put("gameId", gameId);
        result.put("homeTeamScore", homeTeamScore);
        return result;
    }
}
