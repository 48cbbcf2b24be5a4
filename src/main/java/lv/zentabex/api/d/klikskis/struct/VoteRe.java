/*
 * Pairs a Player with a vote count for records tagged 5707. init reads them after the constructor
 * has set _T, and toJSON writes them back.
 */
package lv.zentabex.api.d.klikskis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteRe extends ApiStruct {
    public boolean noCheck = false;

    public VoteRe() {
        super();
        _T = 5707;
        _CL = "D\\Klikskis__VoteRe";
    }

    public VoteRe(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 5707;
        _CL = "D\\Klikskis__VoteRe";
        this.noCheck = noCheck;
        init(obj);
    }

    public VoteRe(JSONObject obj) throws Exception {
        super();
        _T = 5707;
        _CL = "D\\Klikskis__VoteRe";
        init(obj);
    }
    public Player player;
    public Integer votes;

    /**
     * Gives null for a null object, one without "_t", or one tagged other than 5707. Otherwise it
     * builds through the one-argument constructor, so noCheck stays false.
     */
    public static VoteRe cast(JSONObject obj) throws Exception {
        VoteRe itm = null;
        if (obj != null &&
                obj.has("_t")) {
            if (obj.optInt("_t") != 5707)
                return null;
            itm = new VoteRe(obj);
        }
        return itm;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if (obj.has("player") && !obj.isNull("player"))
            player = new Player(obj.optJSONObject("player"));
        // A missing or non-numeric "votes" becomes 0, not null.
        votes = obj.optInt("votes");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        // A null player is passed to put, which drops the key, so the output then holds only the
        // tag, votes and whatever super.toJSON adds.
        if (player == null)
            obj.put("player", player);
        else
            obj.put("player", player.toJSON());

        obj.put("votes", votes);
        return obj;
    }
}
