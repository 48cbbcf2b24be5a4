/*
 * Parameterless request that sends only "_t" on top of super.toJSON() and parses its reply into a
 * Player, the same result type as the skip and vote requests.
 */
package lv.zentabex.api.d.romantika19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika19.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Previous extends ApiMethod<Player> {


    /*
     * Constructor
     */
    public Previous() {
        _T = 4574;
        _CL = "D\\Romantika19__Previous";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The Player constructor returns with all fields unset if json is null.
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
        return json;
    }
}
