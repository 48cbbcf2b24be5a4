/*
 * Maps a JSON object tagged with type id 1140 to and from the fields ban, limitWarn, friend and an
 * integer-keyed types map. Each constructor sets _T and _CL first, and the JSON-taking ones then
 * call init, which checks the tag unless noCheck is set and copies each field; cast returns null
 * instead of throwing on a missing or different tag.
 */
package lv.zentabex.api.d.ziemasfantazija.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Play structure
 * @var ban: flag
 * @var limitWarn: flag
 */
public class PlayRe extends ApiStruct {
    /**
     * When true, init skips the _t comparison; only the two-argument constructor sets it, before
     * init runs.
     */
    public boolean noCheck = false;

    public Boolean ban;
    public User friend;
    public Boolean limitWarn;
    public Map<Integer,String> types = new HashMap<>();

    public PlayRe() {
        super._T = 1140;
        super._CL = "D\\Ziemasfantazija__PlayRe";
    }

    /**
     * Object constructor with optional type check
     * @param obj json object
     * @param noCheck - disable type check
     * @throws Exception
     */
    public PlayRe(JSONObject obj, boolean noCheck) throws Exception {
        super._T = 1140;
        super._CL = "D\\Ziemasfantazija__PlayRe";
        // Assigned before init so the flag is already in effect during parsing; the other order
        // would always run the check.
        this.noCheck = noCheck;
        init(obj);
    }

    public PlayRe(JSONObject obj) throws Exception {
        super._T = 1140;
        super._CL = "D\\Ziemasfantazija__PlayRe";
        init(obj);
    }

    /**
     * Cast object to current class or subclass
     * @param obj - json object
     * @return current class object or null if object type id not same
     * @throws Exception
     */
    public static PlayRe cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }
        else if (!obj.has("_t")) {
            return null;
        }
        // Reached only when _t exists, so init's own check then passes; {"_t":1140} builds an
        // object while {"_t":5} or {} yields null.
        if (obj.optInt("_t") != 1140) {
            return null;
        }
        return new PlayRe(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        if (!noCheck) {
            // A missing _t is accepted; only a present, different value throws.
            if (obj.has("_t") && obj.optInt("_t") != super._T) {
                throw new Exception("Undefined type "+ super._T+"; Check your API SDK version!!!");
            }
        }
        // isNull is true for an absent key or JSON null, which leaves ban null; otherwise
        // optBoolean gives false for a value it cannot read as a boolean.
        ban = obj.isNull("ban") ? null : obj.optBoolean("ban");
        if (obj.has("friend") && !obj.isNull("friend"))
            friend = User.cast(obj.optJSONObject("friend"));
        limitWarn = obj.isNull("limitWarn") ? null : obj.optBoolean("limitWarn");
        // Entries are added to the existing map without clearing it, so calling init twice merges
        // both inputs.
        if (obj.has("types") && !obj.isNull("types")) {
            Object src = obj.opt("types");

            // types may come either as a keyed object or as a plain array
            if(src instanceof JSONObject) {
                JSONObject srcObj = (JSONObject)src;
                Iterator<String> keys = srcObj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Keys must be decimal integers: {"3":"x"} stores 3→"x", while a key such as
                    // "a" makes parseInt throw and aborts init.
                    types.put(Integer.parseInt(key), srcObj.optString(key, null));
                }
            }
            else if(src instanceof JSONArray) {
                JSONArray srcArr = (JSONArray)src;
                for (int i=0; i < srcArr.length(); i++) {
                    // Array positions become keys, so ["x","y"] stores 0→"x" and 1→"y".
                    types.put(i, srcArr.optString(i, null));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", super._T);
        data.put("ban", ban);
        // Putting null removes the key in org.json, so a null friend leaves no friend entry in the
        // output.
        if (friend == null) {
            data.put("friend", friend);
        } else {
            data.put("friend", friend.toJSON());
        }
        data.put("limitWarn", limitWarn);
        // types is always written as an object with string keys, so array input comes back as
        // {"0":…}.
        JSONObject typesData = new JSONObject();
        for (Map.Entry<Integer,String> elem: types.entrySet())
            typesData.put(elem.getKey().toString(), elem.getValue());
        data.put("types", typesData);
        return data;
    }

}
