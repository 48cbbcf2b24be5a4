package lv.zentabex.api.d.patiesibavaimeli;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.patiesibavaimeli.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This is a class for "D\Patiesibavaimeli__GetGame".
 */
public class GetGame extends ApiMethod<Game> {

    /**
     * Constructor prepares object for communication with server.
     */
    public GetGame() {
        // Written as "_t" in the request. The response is parsed as Game, whose own type is 1697.
        _T = 1698;
        _CL = "D\\Patiesibavaimeli__GetGame";
    }

    /**
     * FriendId (optional).
     */
    @Nullable
    public Integer fid; // Is null;

    /**
     * Is used by API to parse JSON response. (internal use only)
     *
     * @param jsonResponse
     * @throws Exception
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // A response _t other than 1697 makes the Game constructor throw.
        re = new Game(jsonResponse);
    }

    /**
     * Sets the listener called on success.
     *
     * @param successListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Game> successListener) {
        this.successListener = successListener;
    }

    /**
     * Is used by API to return JSON request. (internal use only)
     *
     * @return JSONObject
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // org.json drops a key whose value is null, so an unset fid is left out of the request
        // rather than sent as JSON null.
        object.put("fid", fid);
        return object;
    }

}
