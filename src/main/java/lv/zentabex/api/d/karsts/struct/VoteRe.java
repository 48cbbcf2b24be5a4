/*
 * Maps a vote result, made of a Player and a vote count, to and from JSON.
 */
package lv.zentabex.api.d.karsts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteRe extends ApiStruct {

    public boolean noCheck = false;

    public Player player;
    public Integer votes;

    public VoteRe() {
        _T = 4443;
        _CL = "D\\Karsts__VoteRe";
    }

    public VoteRe(JSONObject j, boolean noCheck) throws Exception {
        _T = 4443;
        _CL = "D\\Karsts__VoteRe";
        this.noCheck = noCheck;
        init(j);
    }

    public VoteRe(JSONObject j) throws Exception {
        _T = 4443;
        _CL = "D\\Karsts__VoteRe";
        init(j);
    }

    public static VoteRe cast(JSONObject j) throws Exception {
        return (j != null && j.has("_t")) ? (j.optInt("_t") == 4443 ? new VoteRe(j) : null) : null;
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // The nested Player is built through its constructor, so a "player" object with a
        // different "_t" throws here instead of giving null, even when this VoteRe was made with
        // noCheck.
        if (j.has("player") && !j.isNull("player")) player = new Player(j.optJSONObject("player"));
        // votes reads as 0 when the key is missing.
        votes = j.optInt("votes");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        // A null player is omitted from the output rather than written as JSON null.
        if (player == null) j.put("player", player); else j.put("player", player.toJSON());
        j.put("votes", votes);
        return j;
    }
}
