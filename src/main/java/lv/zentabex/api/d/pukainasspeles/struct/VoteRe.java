/*
 * Holds the result of a vote (a match flag, the player involved and the remaining vote count),
 * read from and written to org.json objects with a "_t" of 5283.
 */
package lv.zentabex.api.d.pukainasspeles.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atbilde uz balsi
 */
public class VoteRe extends ApiStruct {

    /**
     * Savstarpēja mačošanās?
     */
    public Boolean match;
    
    /**
     * Speletajs
     * @see Player Player
     */
    public Player player;
    
    /**
     * Atlikušās balsis
     */
    public Integer votes;
    public boolean noCheck = false;
    
    public VoteRe() {
        super();
        _T = 5283;
        _CL = "D\\Pukainasspeles__VoteRe";
    }
    
    public VoteRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5283;
        _CL = "D\\Pukainasspeles__VoteRe";
        this.noCheck = noCheck;
        init(json);
    }
    
    public VoteRe(JSONObject json) throws Exception {
        super();
        _T = 5283;
        _CL = "D\\Pukainasspeles__VoteRe";
        init(json);
    }
    
    public static VoteRe cast(JSONObject json) throws Exception {
        VoteRe _return = null;
        if ((json != null) && (json.has("_t"))) {
            if (json.optInt("_t") != 5283) {
                return null;
            }
            _return = new VoteRe(json);
        }
        return _return;
    }
    
    public void init(JSONObject json) throws Exception {
        if (json != null) {
            if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // match is null when the key is missing or JSON null, and false for any non-boolean
            // value other than "true".
            match = (json.isNull("match")) ? null : ((Boolean)json.optBoolean("match"));
            if (json.has("player") && !json.isNull("player")) {
                // The nested player goes through the Player constructor, so its own "_t" must be
                // 5278 or absent, or init throws.
                player = new Player(json.optJSONObject("player"));
            }
            // votes becomes 0 when the key is missing or not numeric.
            votes = json.optInt("votes");
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("match", match);
        // A null player is passed to put, which removes the key, so the output has no player
        // entry.
        if (player == null) {
            json.put("player", player);
        } else {
            json.put("player", player.toJSON());
        }
        json.put("votes", votes);
        return json;
    }
}
