/*
 * Builds the request for a game's state and parses the reply: toJSON adds the type code plus the
 * optional fid, tryFriend and type to the base payload, and _re wraps the reply in a GetGameRe
 * held in re.
 */
package lv.zentabex.api.d.limuzins2015;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.limuzins2015.struct.GetGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGame extends ApiMethod<GetGameRe> {
    {
        _T = 497;
        _CL = "D\\Limuzins2015__GetGame";
    }

    @Nullable
    public Integer fid;
    @Nullable
    public Boolean tryFriend;
    @Nullable
    public Integer type;

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new GetGameRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGameRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // JSONObject.put drops the key when the value is null, so any of these fields left unset
        // is simply absent from the request.
        data.put("fid", this.fid);
        data.put("tryFriend", this.tryFriend);
        data.put("type", this.type);

        return data;
    }
}
