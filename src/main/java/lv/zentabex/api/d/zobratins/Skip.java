/*
 * Builds the request for this call from its fid and parses the reply into a Player. toJSON
 * produces the outgoing body, and _re turns the response object into re.
 */
package lv.zentabex.api.d.zobratins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zobratins.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {
    public Integer fid;

    public Skip(){
        // _T is written into the body as "_t" by toJSON.
        _T = 2753;
        _CL = "D\\Zobratins__Skip";
    }
    @Override
    public void _re(JSONObject resp) throws Exception{
        re = new Player(resp);
    };
    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> l){
        successListener = l;
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json drops a key whose value is null, so an unset fid leaves "fid" out of the body
        // entirely instead of sending it as null.
        json.put("fid", fid);
        return json;
    }
}
