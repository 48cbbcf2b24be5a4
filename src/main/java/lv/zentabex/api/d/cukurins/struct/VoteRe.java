/*
 * Converts a JSON object tagged "_t" 4262 into a Player and an integer votes count, and converts
 * it back. init checks the tag, builds the nested Player through its JSON constructor and reads
 * votes. toJSON nests the Player's own JSON.
 */
package lv.zentabex.api.d.cukurins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteRe extends ApiStruct {

    public boolean noCheck = false;

    public Player player;
    public Integer votes;

    public VoteRe() {
        super();

        _T = 4262; // type code
        _CL = "D\\Cukurins__VoteRe"; // class name
    }

    public VoteRe(JSONObject json, boolean noCheck) throws Exception {
        super();

        _T = 4262; // type code
        _CL = "D\\Cukurins__VoteRe"; // class name

        this.noCheck = noCheck;
        init(json);
    }

    public VoteRe(JSONObject json) throws Exception {
        super();

        _T = 4262; // type code
        _CL = "D\\Cukurins__VoteRe"; // class name

        init(json);
    }

    public static VoteRe cast(JSONObject json) throws Exception {
        if(null == json) return null;

        if(json.has("_t")) {
            if(4262 == json.optInt("_t")) {
                return new VoteRe(json);
            } else {
                return null;
            }
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(null == json) return;

        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // The Player constructor is used here instead of Player.cast, so a nested object without
        // "_t" still yields a Player, while one tagged other than 4248 makes Player.init throw out
        // of this init.
        if (json.has("player") && !json.isNull("player"))
            player = new Player(json.optJSONObject("player"));
        // A missing votes becomes 0 through optInt.
        votes = json.optInt("votes");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null player is put as null, which removes the key from the output.
        if (player == null)
            json.put("player", player);
        else
            json.put("player", player.toJSON());
        json.put("votes", votes);

        return json;
    }
}
