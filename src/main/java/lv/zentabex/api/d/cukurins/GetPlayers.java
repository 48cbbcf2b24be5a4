/*
 * Request that sends an optional fid; _re parses the reply into GetPlayersRe.
 */
package lv.zentabex.api.d.cukurins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.GetPlayersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayers extends ApiMethod<GetPlayersRe>{
    @Nullable
    public Integer fid;

    public GetPlayers (){
        _T = 4238;
        _CL = "D\\Cukurins__GetPlayers";
    }

    @Override
    public void _re(JSONObject opt) throws Exception {
        // The whole response goes to the GetPlayersRe constructor; exceptions from it propagate
        // out of _re.
        re = new GetPlayersRe(opt);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPlayersRe> listener){
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        // A null fid removes the key from the request instead of writing null.
        opt.put("fid", fid);
        return opt;
    }

}
