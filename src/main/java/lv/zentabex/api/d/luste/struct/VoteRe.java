package lv.zentabex.api.d.luste.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 5934: D\Luste__VoteRe struct
 */
public class VoteRe extends ApiStruct {
    /** No-check mode: skips the type code check in init */
    public boolean noCheck = false;
    /**
     * @see lv.zentabex.api.d.makoni.struct.Player
     */
    public Player player;
    public Integer votes;

    /**
     * Constructor
     * @param response raw API callback response
     * @param noCheck no check mode; skips the type code check
     * @throws Exception JSONException if response contains broken Json data<br>
     * Exception if the type code of the response does not match
     */
    public VoteRe(JSONObject response, boolean noCheck) throws Exception {
        // _T must be set before init, which checks "_t" against it.
        _T = 5934;
        _CL = "D\\Luste__VoteRe";
        // This must come before init so that no-check mode takes effect for this parse.
        this.noCheck = noCheck;
        init(response);
    }

    /** Constructor */
    public VoteRe() {
        _T = 5934;
        _CL = "D\\Luste__VoteRe";
    }

    /**
     * Constructor
     * @param response raw API callback response
     * @throws Exception JSONException if response contains broken Json data<br>
     * Exception if the type code of the response does not match
     */
    public VoteRe(JSONObject response) throws Exception {
        _T = 5934;
        _CL = "D\\Luste__VoteRe";
        init(response);
    }

    /**
     * Checks if a given JSON object is an object of this type.
     * @param obj JSONData API response
     * @return VoteRe | null
     * @throws Exception JSONException
     */
    public static VoteRe cast(JSONObject obj) throws Exception {
        VoteRe result = null;
        if (obj != null) {
            // Without "_t" this returns null, even though init would accept the object.
            if (obj.has("_t")) {
                int t = obj.optInt("_t");
                if (t != 5934) {
                    return null;
                }
                result = new VoteRe(obj);
            }
        }
        return result;
    }

    /**
     * Initialize from given JSON object
     * @exception JSONException
     */
    public void init(JSONObject jo) throws Exception {
        if (jo != null) {
            // Check object type
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // A missing or null player leaves the field as it was.
            if (jo.has("player") && !jo.isNull("player"))
                this.player = new Player(jo.optJSONObject("player"));
            // A missing or non-numeric votes value becomes 0, never null.
            this.votes = jo.optInt("votes");
        }
    }

    /** @return package VoteRe as JSONObject */
    @Override
    public JSONObject toJSON() throws JSONException  {
        JSONObject jo = super.toJSON();
        // Add helpful hidden "_t" field of this object type
        jo.put("_t", _T);
        // Add player object
        if (this.player == null)
            jo.put("player", this.player);
        else
            jo.put("player", this.player.toJSON());
        // A null votes value drops the key, and that key reads back as 0.
        jo.put("votes", this.votes);
        return jo;
    }

}
