/*
 * Requests one page of a Top listing for the game in gameId, with the page chosen by pg; both
 * numbers go into the request JSON beside the "_t" tag, and the reply becomes a Top.
 */
package lv.zentabex.api.d.hokejs2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2022.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGameTop extends ApiMethod<Top> {
    public Integer gameId;
    public Integer pg;

    public GetGameTop() {
        _T = 5762;
        _CL = "D\\Hokejs2022__GetGameTop";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        re = new Top(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // If gameId or pg is still null, put removes that key, so the request simply lacks it.
        obj.put("gameId", gameId);
        obj.put("pg", pg);
        return obj;
    }
}
