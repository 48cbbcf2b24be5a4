/*
 * Sends a prognosis for one player in a game and reads the reply as a Status. The request carries
 * six numeric fields, and toJSON copies each one under a key spelled like the field, next to the
 * "_t" tag set in the constructor.
 */
package lv.zentabex.api.d.hokejs2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SavePlayerPrognosis extends ApiMethod<Status> {
    public Integer assists;
    public Integer gameId;
    public Integer goals;
    public Integer jerseyNr;
    public Integer penalties;
    public Integer position;

    public SavePlayerPrognosis() {
        _T = 5765;
        _CL = "D\\Hokejs2022__SavePlayerPrognosis";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        re = new Status(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Any of these six fields left null is omitted, because put with a null value removes the
        // key.
        obj.put("assists", assists);
        obj.put("gameId", gameId);
        obj.put("goals", goals);
        obj.put("jerseyNr", jerseyNr);
        obj.put("penalties", penalties);
        obj.put("position", position);
        return obj;
    }
}
