package lv.zentabex.api.d.liesmins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {

    /**
     * May be null. The request then has no fid key at all, not a JSON null.
     */
    @Nullable
    public Integer fid;

    {
        _T = 4078;
        _CL = "D\\Liesmins__GetPlayer";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Same Player reply as Skip, Vote and Previous.
        re = new Player(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> onSuccessListener) {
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
