package lv.zentabex.api.d.liesmins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.GetPlayersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayers extends ApiMethod<GetPlayersRe> {

    /**
     * Optional. When it is null, toJSON omits fid, because org.json drops keys put with null.
     */
    @Nullable
    public Integer fid;

    {
        _T = 4079;
        _CL = "D\\Liesmins__GetPlayers";
    }
    @Override
    public void _re(JSONObject json) throws Exception {
        // Parse errors in GetPlayersRe propagate out of _re as declared.
        re = new GetPlayersRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPlayersRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        return json;
    }

}
