/*
 * Request with an Integer fid: toJSON adds "_t" and "fid" to the JSON from super.toJSON(), and _re
 * parses the reply into a Player.
 */
package lv.zentabex.api.d.romantika19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika19.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Player> {
    public Integer fid;



    /*
     * Constructor
     */
    public Skip() {
        _T = 4573;
        _CL = "D\\Romantika19__Skip";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // A reply with a different "_t" makes the Player constructor throw, and that exception
        // propagates out of _re.
        re = new Player(json);
    }



    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        return json;
    }
}
