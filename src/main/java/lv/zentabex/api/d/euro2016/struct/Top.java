/*
 * Holds a set of players parsed from a JSON reply and turns it back into JSON. A constructor or
 * cast() passes the JSON to init(), which checks the "_t" type tag against 1939. init() then fills
 * the players map keyed by integer and reads the nullable voted flag. toJSON() rebuilds the object
 * from these fields and tags it again.
 */
package lv.zentabex.api.d.euro2016.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiStruct {
    @SuppressWarnings({"WeakerAccess", "unused"})
    public boolean noCheck = false;

    public Map<Integer, TopPlayer> players = new HashMap<>();
    /**
     * nullable
     */
    public Boolean voted;


    public Top() {
    }

    @SuppressWarnings("unused")
    public Top(JSONObject json, boolean noCheck) throws Exception {
        _T = 1939;
        _CL = "D\\Euro2016__Top";
        this.noCheck = noCheck;
        init(json);
    }

    public Top(JSONObject json) throws Exception {
        _T = 1939;
        _CL = "D\\Euro2016__Top";
        init(json);
    }

    {
        // Runs before every constructor body, so even the no-argument constructor leaves _T and
        // _CL set; the other constructors repeat the same values.
        _T = 1939;
        _CL = "D\\Euro2016__Top";
    }

    public static Top cast(JSONObject json) throws Exception {
        // Returns null instead of throwing when the input is null, has no tag, or has another
        // type's tag, so callers can test a JSON object for this type.
        if (json == null || !json.has("_t")) return null;
        Top obj;

        // noinspection ConstantConditions
        if (json.optInt("_t") != 1939)
            return null;
        else
            obj = new Top(json);

        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        // A tag mismatch throws only when noCheck is false and "_t" is present; an object without
        // a tag is accepted as is.
        if (!noCheck && json.has("_t"))
            // noinspection ConstantConditions
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        Object tmpMul;
        if (!json.has("players") || json.isNull("players"))
            tmpMul = null;
        else
            tmpMul = json.opt("players");

        // In the object form each key must parse as an integer, e.g. {"7": {...}} is stored under
        // 7, and a non-numeric key throws NumberFormatException. The array form uses positions 0,
        // 1, 2 as keys. Entries are added without clearing the map, so calling init twice merges
        // both payloads.
        if (tmpMul instanceof JSONObject) {
            JSONObject jsonM = (JSONObject) tmpMul;
            Iterator<String> keys = jsonM.keys();
            while (keys.hasNext()) {
                String tmp = keys.next();
                players.put(
                        Integer.parseInt(tmp),
                        new TopPlayer(jsonM.optJSONObject(tmp))
                );
            }
        } else if (tmpMul instanceof JSONArray) {
            JSONArray jsonA = (JSONArray) tmpMul;
            for (int i = 0; i < jsonA.length(); ++i) {
                players.put(
                        i,
                        new TopPlayer(jsonA.optJSONObject(i))
                );
            }
        }
        // isNull is also true for a missing key, so an absent or JSON-null value gives null; any
        // other value goes through optBoolean.
        voted = json.isNull("voted") ? null : json.optBoolean("voted");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONObject jsonMul = new JSONObject();
        // Players are always written as an object with string keys, so array input such as [a, b]
        // comes back as {"0": a, "1": b}.
        for (Map.Entry<Integer, TopPlayer> entry : players.entrySet())
            jsonMul.put(entry.getKey().toString(), entry.getValue().toJSON());
        json.put("players", jsonMul);
        // org.json drops the key when the value is null, so a null voted is left out of the
        // output.
        json.put("voted", voted);
        return json;
    }
}
