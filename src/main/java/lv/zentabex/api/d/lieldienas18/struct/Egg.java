/*
 * Maps one egg between JSON and fields. init checks "_t" against _T, then reads holder through the
 * users.struct.User cast, id as an integer and owner through this package's User constructor.
 * toJSON writes the three fields back together with "_t". cast returns null unless "_t" is 3771,
 * and FightRe, GetFightRe and MyEggs nest Egg objects.
 */
package lv.zentabex.api.d.lieldienas18.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/** Egg */
public class Egg extends ApiStruct {

    /**
     * Holder.    */
    public lv.zentabex.api.users.struct.User holder;

    /**
     * ID.    */
    public Integer id;

    /**
     * Owner.
     */
    public User owner;

    public boolean noCheck = false;

    public Egg() {
        super();
        _T = 3771;
        _CL = "D\\Lieldienas18__Egg";
    }

    /** Constructor that can skip the type check. */
    public Egg(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 3771;
        _CL = "D\\Lieldienas18__Egg";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @throws Exception                if JSON is not correct
     * @param json                json object
     */
    public Egg(JSONObject json) throws Exception {
        super();
        _T = 3771;
        _CL = "D\\Lieldienas18__Egg";
        init(json);
    }

    public static Egg cast(JSONObject json) throws Exception {
        Egg mystruct = null;
        if(json==null) return mystruct;
        if (!json.has("_t")) return mystruct;
        if(json.optInt("_t")!=3771) return mystruct;
        mystruct = new Egg(json);
        return mystruct;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
        }

        // holder and owner come from two different User classes: holder goes through the
        // users.struct.User cast method and owner through a direct constructor, so different code
        // parses their JSON.
        if (json.has("holder") && !json.isNull("holder")) holder = lv.zentabex.api.users.struct.User.cast(json.optJSONObject("holder"));
        // A missing or non-numeric id becomes 0, so a real id of 0 cannot be told apart from an
        // absent id here.
        id = json.optInt("id");
        if (json.has("owner") && !json.isNull("owner")) owner = new User(json.optJSONObject("owner"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // When holder or owner is null, put drops the key instead of writing JSON null.
        if (holder == null) json.put("holder", holder);
        else json.put("holder", holder.toJSON());
        json.put("id", id);
        if (owner == null) json.put("owner", owner);
        else json.put("owner", owner.toJSON());
        return json;
    }
}
