package lv.zentabex.api.d.patiesibavaimeli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.patiesibavaimeli.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This is a class for "D\Patiesibavaimeli__Vote".
 */
public class Vote extends ApiMethod<Game> {

    /**
     * Constructor prepares object for communication with server.
     */
    public Vote() {
        // Request type 1701. The reply is parsed as Game, type 1697.
        _T = 1701;
        _CL = "D\\Patiesibavaimeli__Vote";
    }

    /**
     * FriendId (optional).
     */
    public Integer fid; // Is null;

    /**
     * Was the statement true? (optional).
     */
    public Boolean isTruth; // Is null;

    /**
     * Statement id (optional).
     */
    public Integer statementId; // Is null;

    /**
     * Is used by API to parse JSON response. (internal use only)
     *
     * @param jsonResponse
     * @throws Exception
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // If the reply, or its nested counters or statement, has a mismatched _t, the parse throws
        // and re is not assigned.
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
        object.put("fid", fid);
        // Null fields are dropped, so an unset isTruth is absent from the request rather than
        // false.
        object.put("isTruth", isTruth);
        object.put("statementId", statementId);
        return object;
    }

}
