/*
 * Request that sends an optional fid; _re parses the reply into the Player struct from the
 * cukurins struct package.
 */
package lv.zentabex.api.d.cukurins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player>{
    @Nullable
    public Integer fid;


    public GetPlayer (){
        _T = 4237;
        _CL = "D\\Cukurins__GetPlayer";
    }

    @Override
    public void _re(JSONObject opt) throws Exception {
        // Player here is the cukurins struct, not the civ Player; any exception from its
        // constructor propagates out of _re.
        re = new Player(opt);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener){
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        // When fid is null the key is left out of the request.
        opt.put("fid", fid);
        return opt;
    }

}
