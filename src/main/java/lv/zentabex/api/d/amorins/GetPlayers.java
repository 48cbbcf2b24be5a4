/*
 * Same shape as GetPlayer but with its own _T and _CL and a GetPlayersRe result: toJSON adds _T
 * under "_t" and the optional fid, and _re parses the given JSON into re.
 */
package lv.zentabex.api.d.amorins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.GetPlayersRe;

import org.json.JSONException;
import org.json.JSONObject;

//Iegūst spēlētāju sarakstu
public class GetPlayers extends ApiMethod<GetPlayersRe> {
    @Nullable
    public Integer fid;

    public GetPlayers() {
        this._T = 3821;
        this._CL = "D\\Amorins__GetPlayers";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetPlayersRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPlayersRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // A null fid leaves no "fid" key, since org.json put drops keys whose value is null.
        obj.put("fid", fid);
        return obj;
    }
}
