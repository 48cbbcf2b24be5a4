package lv.zentabex.api.d.patiesibavaimeli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.patiesibavaimeli.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This is a class for "D\Patiesibavaimeli__SkipFriend".
 */
public class SkipFriend extends ApiMethod<Game> {

    /**
     * Constructor prepares object for communication with server.
     */
    public SkipFriend() {
        // Request type 1707. The reply is a full Game, type 1697, the same shape GetGame and Vote
        // return.
        _T = 1707;
        _CL = "D\\Patiesibavaimeli__SkipFriend";
    }

    /**
     * Friend ID (optional).
     */
    public Integer fid; // Is null;

    /**
     * Is used by API to parse JSON response. (internal use only)
     *
     * @param jsonResponse
     * @throws Exception
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // A nested counters or statement with a wrong _t also throws here, failing the whole
        // parse.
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
        // A null fid is dropped from the request, not sent as JSON null.
        object.put("fid", fid);
        return object;
    }

}
