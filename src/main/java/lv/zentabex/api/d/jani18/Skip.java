/*
 * Sends fid and the type code, then parses the reply into a Player via _re. GetPlayer, Vote and
 * Previous return the same type, so one OnSuccessListener<Player> fits all four.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani18.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {
    
    public Integer fid;
    
    { _T = 3882; _CL = "D\\Jani18__Skip"; }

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
        // A null fid leaves the key out of the request.
        jo.put("fid", fid);
        return jo;
    }
    
}
