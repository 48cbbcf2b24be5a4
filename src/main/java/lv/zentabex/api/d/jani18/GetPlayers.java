/*
 * Takes the same optional fid as GetPlayer, but the reply is parsed into a GetPlayersRe. toJSON
 * writes the type code and fid on top of what the base class serialises.
 */
package lv.zentabex.api.d.jani18;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani18.struct.GetPlayersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayers extends ApiMethod<GetPlayersRe> {
    
    /**
     * A null fid is omitted from the JSON rather than written, since put with a null value removes
     * the mapping.
     */
    @Nullable
    public Integer fid;
    
    { _T = 3867; _CL = "D\\Jani18__GetPlayers"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new GetPlayersRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPlayersRe> lst) {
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
