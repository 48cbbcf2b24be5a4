/*
 * Maps the counter state between JSON and fields. init checks "_t" against _T and then copies
 * three nullable flags, the closedTime integer and a nested User from this package. toJSON writes
 * them back under the same keys together with "_t". cast returns null unless "_t" is 3769.
 */
package lv.zentabex.api.d.lieldienas18.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/** Counters */
public class Counters extends ApiStruct {

    /**
     * Whether the game is closed.
     */
    public Boolean closed;

    public Integer closedTime;

    public Boolean eggPopup;

    /** Mana informacija    */
    public User me;

    public Boolean unsubscribed;

    /**
     * Set before init by the two-argument constructor; when true, a different "_t" is accepted.
     */
    public boolean noCheck = false;

    public Counters() {
        super();
        _T = 3769;
        _CL = "D\\Lieldienas18__Counters";
    }

    /** Constructor that can skip the type check. */
    public Counters(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 3769;
        _CL = "D\\Lieldienas18__Counters";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @throws Exception                if JSON is not correct
     * @param json                json object
     */
    public Counters(JSONObject json) throws Exception {
        super();
        _T = 3769;
        _CL = "D\\Lieldienas18__Counters";
        init(json);
    }

    public static Counters cast(JSONObject json) throws Exception {
        Counters mystruct = null;
        if(json==null) return mystruct;
        if (!json.has("_t")) return mystruct;
        if(json.optInt("_t")!=3769) return mystruct;
        mystruct = new Counters(json);
        return mystruct;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
        }

        // isNull is true for both a missing key and JSON null, so closed, eggPopup and
        // unsubscribed stay null in either case; a present value that is not a boolean becomes
        // false through optBoolean.
        closed = json.isNull("closed")?null:json.optBoolean("closed");
        // Unlike the flags, closedTime is 0 rather than null when the key is missing.
        closedTime = json.optInt("closedTime");
        eggPopup = json.isNull("eggPopup")?null:json.optBoolean("eggPopup");
        // me is built with this package's User constructor, not with users.struct.User, and is
        // left untouched when the key is absent or null.
        if (json.has("me") && !json.isNull("me")) me = new User(json.optJSONObject("me"));
        unsubscribed = json.isNull("unsubscribed")?null:json.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // put leaves null flags out of the output, and a later init reads them back as null; a
        // null closedTime is also left out but reads back as 0.
        json.put("closed", closed);
        json.put("closedTime", closedTime);
        json.put("eggPopup", eggPopup);
        if (me == null) json.put("me", me);
        else json.put("me", me.toJSON());
        json.put("unsubscribed", unsubscribed);
        return json;
    }
}
