/*
 * Holds the two sides before a fight. init checks "_t" against _T and builds the current user, the
 * opponent and each one's egg from nested objects; toJSON writes them back together with "_t". It
 * carries the same four nested fields as FightRe but has no error or winner. cast returns null
 * unless "_t" is 3773.
 */
package lv.zentabex.api.d.lieldienas18.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/** GetFightRe */
public class GetFightRe extends ApiStruct {

    /** Mana informacija    */
    public User me;

    /**
     * My egg.    
     */
    public Egg myEgg;

    /**
     * Opponent.    
     */
    public User opponent;
    
    /**
     * Opponent egg.    
     */
    public Egg opponentEgg;    

    public boolean noCheck = false;

    public GetFightRe() {
        super();
        _T = 3773;
        _CL = "D\\Lieldienas18__GetFightRe";
    }

    /** Constructor that can skip the type check. */
    public GetFightRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 3773;
        _CL = "D\\Lieldienas18__GetFightRe";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @throws Exception                if JSON is not correct
     * @param json                json object
     */
    public GetFightRe(JSONObject json) throws Exception {
        super();
        _T = 3773;
        _CL = "D\\Lieldienas18__GetFightRe";
        init(json);
    }

    public static GetFightRe cast(JSONObject json) throws Exception {
        GetFightRe mystruct = null;
        if(json==null) return mystruct;
        if (!json.has("_t")) return mystruct;
        if(json.optInt("_t")!=3773) return mystruct;
        mystruct = new GetFightRe(json);
        return mystruct;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        // Only a present "_t" that differs from _T throws; nested structs are built with their own
        // checking constructors, so this object's noCheck does not reach them.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
        }

        // Each field is assigned only when its key is present and not JSON null, so calling init
        // on an existing object keeps the old values for keys that the new JSON lacks.
        if (json.has("me") && !json.isNull("me")) me = new User(json.optJSONObject("me"));
        // optJSONObject returns null if the value is not an object, and Egg then returns from init
        // at once, leaving an Egg with every field unset rather than a null field.
        if (json.has("myEgg") && !json.isNull("myEgg")) myEgg = new Egg(json.optJSONObject("myEgg"));
        if (json.has("opponent") && !json.isNull("opponent")) opponent = new User(json.optJSONObject("opponent"));
        if (json.has("opponentEgg") && !json.isNull("opponentEgg")) opponentEgg = new Egg(json.optJSONObject("opponentEgg"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Null fields are left out of the output because put removes a key whose value is null.
        if (me == null) json.put("me", me);
        else json.put("me", me.toJSON());
        if (myEgg == null) json.put("myEgg", myEgg);
        else json.put("myEgg", myEgg.toJSON());
        if (opponent == null) json.put("opponent", opponent);
        else json.put("opponent", opponent.toJSON());
        if (opponentEgg == null) json.put("opponentEgg", opponentEgg);
        else json.put("opponentEgg", opponentEgg.toJSON());
        return json;
    }
}
