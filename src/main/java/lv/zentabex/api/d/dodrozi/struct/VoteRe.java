/*
 * Pairs a nested Player with an integer votes count under type code 5394, converting the pair to
 * and from JSON.
 */
package lv.zentabex.api.d.dodrozi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteRe extends ApiStruct {
    public Player player;
    public Integer votes;

    public VoteRe() {

        _T = 5394;
        _CL = "D\\Dodrozi__VoteRe";
    }

    public VoteRe(JSONObject json) throws Exception {
        _T = 5394;
        _CL = "D\\Dodrozi__VoteRe";
        init(json);
    }

    /**
     * @param noCheck If true, checking of returning JSON object type will be omitted!
     */
    public VoteRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 5394;
        _CL = "D\\Dodrozi__VoteRe";
        this.noCheck = noCheck;
        init(json);
    }

    public boolean noCheck = false;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // The Player constructor runs its own check, so a nested object tagged other than 5388
        // throws from here, and a non-object value gives an empty Player.
        if (json.has("player") && !json.isNull("player")) this.player = new Player(json.optJSONObject("player"));
        // votes becomes 0 when absent.
        this.votes = json.optInt("votes");
    }

    public static VoteRe cast(JSONObject json) throws Exception {
        VoteRe res = null;
        if (json != null && json.has("_t")) {
            // A mismatched "_t" returns null here, while the constructors would throw.
            if (json.optInt("_t") != 5394) {
                return null;
            }
            res = new VoteRe(json);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null player reaches put, which in org.json removes the key, so only a set player
        // appears in the output.
        if (this.player == null) {
            json.put("player", this.player);
        } else {
            json.put("player", this.player.toJSON());
        }
        json.put("votes", this.votes);
        return json;
    }
}
