package lv.zentabex.api.d.makoni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.makoni.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3074: D\Makoni__GetPlayerInfologs
 * <br><br>Success @callback {@link lv.zentabex.api.d.makoni.struct.Player} response
 */
public class GetPlayerInfologs extends ApiMethod<Player> {

    /** Constructor */
    public GetPlayerInfologs() {
        // toJSON sends _T as "_t" to identify this call.
        _T = 3074;
        _CL = "D\\Makoni__GetPlayerInfologs";
    }

    /**
     * Sets a callback for method response. The callback must be only for
     * type Player
     * @param listener successListener API call
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> listener) {
        // This replaces any listener set earlier.
        this.successListener = listener;
    }

    /**
     * Parses response from JSON data and fills data object with it
     * @exception JSONException
     */
    @Override
    public void _re(JSONObject jo) throws Exception {
        // The response is parsed as a Player, and its exceptions propagate out of _re.
        this.re = new Player(jo);
    }

    /** @return JSONObject representation of this method */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        // Add helpful hidden "_t" field of this object type
        jo.put("_t", _T);
        // Only "_t" is added, because this method takes no parameters.
        return jo;
    }

}
