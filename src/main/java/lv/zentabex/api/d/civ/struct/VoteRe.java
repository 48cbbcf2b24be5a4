/*
 * Pairs a Player with a vote count and reads and writes them under the keys "player" and "votes".
 * Construction and checking follow the same order as Player: _T and _CL are set first, then init
 * runs, which throws on a mismatched "_t" unless noCheck is set.
 */
package lv.zentabex.api.d.civ.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteRe extends ApiStruct{
    public Player player;
    public Integer votes;
    public boolean noCheck = false;

    public VoteRe(){
        _T = 5599;
        _CL = "D\\Civ__VoteRe";
    }

    public VoteRe(JSONObject opt, boolean noCheck) throws Exception {
        _T = 5599;
        _CL = "D\\Civ__VoteRe";
        this.noCheck = noCheck;
        init(opt);
    }

    public VoteRe(JSONObject opt) throws Exception {
        _T = 5599;
        _CL = "D\\Civ__VoteRe";
        init(opt);
    }

    public static VoteRe cast(JSONObject opt) throws Exception {
        if (opt==null || !opt.has("_t"))
            return null;
        if (opt.optInt("_t")!=5599)
            return null;
        return new VoteRe(opt);
    }

    public void init(JSONObject opt) throws Exception {
        if (opt==null)
            return;
        if (!noCheck && opt.has("_t") && opt.optInt("_t")!=_T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (opt.has("player") && !opt.isNull("player")){
            // The nested Player is built with the one-argument constructor, so its own "_t" check
            // still runs even when this object's noCheck is true; a "player" object carrying
            // another "_t" makes init throw.
            player = new Player(opt.optJSONObject("player"));
        }
        // An absent or non-numeric "votes" becomes 0, never null.
        votes = opt.optInt("votes");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        // A null player is omitted from the output, because put with null removes the key.
        if (player==null) {
            opt.put("player", player);
        } else {
            opt.put("player", player.toJSON());
        }
        opt.put("votes", votes);
        return opt;
    }

}
