/*
 * Request carrying fid, type and an optional responding: toJSON adds them with "_t" to the JSON
 * from super.toJSON(), and _re parses the reply into a Player.
 */
package lv.zentabex.api.d.romantika19;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika19.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Player> {
    public Integer fid;
    /**
     * Marked nullable; if left null it is absent from the JSON, because org.json removes a key put
     * with a null value.
     */
    @Nullable
    public Integer responding;
    public Integer type;



    /*
     * Constructor
     */
    public Vote() {
        _T = 4572;
        _CL = "D\\Romantika19__Vote";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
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
        json.put("responding", responding);
        json.put("type", type);
        return json;
    }
}
