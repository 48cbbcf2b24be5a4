/*
 * Maps one vote entry, a Player and its vote count, between this object and JSON. The JSON
 * constructors and cast all go through init, which rejects a mismatched "_t" tag unless noCheck is
 * set. toJSON writes the same keys back along with the tag.
 */
package lv.zentabex.api.d.zemenite.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteRe extends ApiStruct
{

    public Player player;
    public Integer votes;

    public boolean noCheck = false;

    {
        this._T = 4597;
        this._CL = "D\\Zemenite__VoteRe";
    }

    public VoteRe()
    {

    }

    public VoteRe(JSONObject json, boolean noCheck) throws Exception
    {
        this.noCheck = noCheck;
        init(json);
    }

    public VoteRe(JSONObject json) throws Exception
    {
        init(json);
    }

    public static VoteRe cast(JSONObject json) throws Exception
    {
        VoteRe obj = null;
        if (json != null && json.has("_t"))
        {
            // A different "_t" yields null rather than an exception, and input without "_t" also
            // yields null because obj is never assigned.
            if (json.optInt("_t") != 4597) return null;
            obj = new VoteRe(json);
        }

        return obj;
    }

    public void init(JSONObject json) throws Exception
    {
        if (json == null) return;

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        if (json.has("player") && !json.isNull("player")) this.player = new Player(json.optJSONObject("player"));

        // optInt returns 0 for an absent key, so after init votes is 0, never null.
        this.votes = json.optInt("votes");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        if (this.player == null) json.put("player", this.player); else json.put("player", this.player.toJSON());
        json.put("votes", this.votes);
        return json;
    }
}
