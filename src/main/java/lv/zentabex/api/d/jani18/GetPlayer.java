/*
 * Request keyed by an optional fid. toJSON adds the type code and fid to the base object, and _re
 * builds a Player from the reply into re.
 */
package lv.zentabex.api.d.jani18;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani18.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<Player> {
    
    /**
     * Leaving fid unset is allowed, and toJSON then sends no fid key, because org.json removes
     * keys that are put with null.
     */
    @Nullable
    public Integer fid;
    
    { _T = 3866; _CL = "D\\Jani18__GetPlayer"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new Player(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> lst) {
        successListener = lst;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        jo.put("fid", fid);
        return jo;
    }
    
}
