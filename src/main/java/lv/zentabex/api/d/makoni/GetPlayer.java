package lv.zentabex.api.d.makoni;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.makoni.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3063: D\Makoni__GetPlayer
 * <br><br>Success @callback {@link lv.zentabex.api.d.makoni.struct.Player} response
 */
public class GetPlayer extends ApiMethod<Player> {
    /** optional */
    @Nullable
    public Integer fid;

    /** Constructor */
    public GetPlayer() {
        // toJSON sends _T as "_t" to identify this call.
        _T = 3063;
        _CL = "D\\Makoni__GetPlayer";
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
        // Parsing is left to Player, and its exceptions propagate out of _re.
        this.re = new Player(jo);
    }

    /** @return JSONObject representation of this method */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        // Add helpful hidden "_t" field of this object type
        jo.put("_t", _T);
        // A null fid is left out of the request, since put drops null values.
        jo.put("fid", this.fid);
        return jo;
    }

}
