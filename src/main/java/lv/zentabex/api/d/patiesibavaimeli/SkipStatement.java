package lv.zentabex.api.d.patiesibavaimeli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.patiesibavaimeli.struct.Statement;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This is a class for "D\Patiesibavaimeli__SkipStatement".
 */
public class SkipStatement extends ApiMethod<Statement> {

    /**
     * Constructor prepares object for communication with server.
     */
    public SkipStatement() {
        // Request type 1708. The reply is a single Statement, type 1703, not a Game.
        _T = 1708;
        _CL = "D\\Patiesibavaimeli__SkipStatement";
    }

    /**
     * FriendID (optional).
     */
    public Integer fid; // Is null;

    /**
     * Statement ID (optional).
     */
    public Integer sid; // Is null;

    /**
     * Is used by API to parse JSON response. (internal use only)
     *
     * @param jsonResponse
     * @throws Exception
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // The Statement id reads 0 when absent from the reply, while text stays null.
        re = new Statement(jsonResponse);
    }

    /**
     * Sets the listener called on success.
     *
     * @param successListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Statement> successListener) {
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
        // fid and sid are each dropped when null, so either may be sent without the other.
        object.put("fid", fid);
        object.put("sid", sid);
        return object;
    }

}
