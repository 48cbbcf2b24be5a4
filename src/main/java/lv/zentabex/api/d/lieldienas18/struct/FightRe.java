/*
 * Holds the result of a fight. init checks "_t" against _T, then copies an optional error string,
 * two users and two eggs as nested structs, and an integer winner; toJSON writes all of them back
 * together with "_t". me, opponent, myEgg and opponentEgg are built with their checking
 * constructors, so a wrong "_t" inside any of them makes this init throw too. cast returns null
 * unless "_t" is 3778. Guarded fields that the JSON lacks keep their earlier values, which are
 * null on a new object.
 */
package lv.zentabex.api.d.lieldienas18.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/** FightRe */
public class FightRe extends ApiStruct {

    /** Error.    */
    @Nullable
    public String error;

    /** Mana informacija    */
    public User me;
    
    /**
     * My Egg.    
     */
    public Egg myEgg;

    /**
     * Opponent.    
     */
    public User opponent;
    
    /**
     * Opponent Egg.    
     */
    public Egg opponentEgg;

    /**
     * Winner.
     */
    public Integer winner;

    public boolean noCheck = false;

    public FightRe() {
        super();
        _T = 3778;
        _CL = "D\\Lieldienas18__FightRe";
    }

    /** Constructor that can skip the type check. */
    public FightRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 3778;
        _CL = "D\\Lieldienas18__FightRe";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @throws Exception                if JSON is not correct
     * @param json                json object
     */
    public FightRe(JSONObject json) throws Exception {
        super();
        _T = 3778;
        _CL = "D\\Lieldienas18__FightRe";
        init(json);
    }

    public static FightRe cast(JSONObject json) throws Exception {
        FightRe mystruct = null;
        if(json==null) return mystruct;
        if (!json.has("_t")) return mystruct;
        if(json.optInt("_t")!=3778) return mystruct;
        mystruct = new FightRe(json);
        return mystruct;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
        }

        // The has/isNull guard leaves error null when the key is missing or JSON null; optString
        // turns a non-string value into its string form.
        if (json.has("error") && !json.isNull("error")) error = json.optString("error", null);
        if (json.has("me") && !json.isNull("me")) me = new User(json.optJSONObject("me"));
        if (json.has("myEgg") && !json.isNull("myEgg")) myEgg = new Egg(json.optJSONObject("myEgg"));
        if (json.has("opponent") && !json.isNull("opponent")) opponent = new User(json.optJSONObject("opponent"));
        if (json.has("opponentEgg") && !json.isNull("opponentEgg")) opponentEgg = new Egg(json.optJSONObject("opponentEgg"));
        // winner is read even when error is set, and becomes 0 when the key is missing.
        winner = json.optInt("winner");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // put drops a null error, so the output has an "error" key only when one was set.
        json.put("error", error);
        if (me == null) json.put("me", me);
        else json.put("me", me.toJSON());
        if (myEgg == null) json.put("myEgg", myEgg);
        else json.put("myEgg", myEgg.toJSON());
        if (opponent == null) json.put("opponent", opponent);
        else json.put("opponent", opponent.toJSON());
        if (opponentEgg == null) json.put("opponentEgg", opponentEgg);
        else json.put("opponentEgg", opponentEgg.toJSON());
        json.put("winner", winner);
        return json;
    }
}
