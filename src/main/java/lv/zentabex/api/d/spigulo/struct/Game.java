/*
 * Carries two Boolean flags, a nested Counters, a friend User and a map panti from integer index
 * to text. init fills these from JSON after the same "_t" check as the other structs, parsing
 * counters through the Counters constructor, friend through User.cast, and panti from either
 * object or array form. toJSON writes them back, always emitting panti as an object keyed by the
 * index as a string.
 */
package lv.zentabex.api.d.spigulo.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Game extends ApiStruct {
    {
    _T = 2090;
    _CL = "D\\Spigulo__Game";
    }

    public Game() {}

    public Game(JSONObject json, boolean noCheck)  throws Exception {
        this.noCheck=noCheck;
        init(json);
    }

    public Game(JSONObject json)  throws Exception{
        init(json);
    }

    // Only objects carrying the matching "_t" type code are converted
    public static Game cast(JSONObject json) throws Exception{
        // The literal 2090 must equal _T from the initializer block; objects without "_t" are
        // refused here but accepted by the constructors.
        if (json == null || !json.has("_t") || json.optInt("_t") != 2090) return null;
        return new Game(json);
    }

    public void init(JSONObject json) throws Exception {
        // With a null object nothing is read, leaving the fields null and panti empty.
        if (json==null) return;
        boolean noCheck = this.noCheck;
        if(!noCheck && json.has("_t") && json.optInt("_t")!=_T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        //json fields
        banned = json.isNull("banned")?null:json.optBoolean("banned");

        //json fields
        if (json.has("counters") && !json.isNull("counters")) {
            // Going through the constructor applies the Counters type check, so a nested "_t"
            // other than 2088 throws out of init. A non-object value gives optJSONObject null and
            // thus an empty Counters.
            counters = new Counters(json.optJSONObject("counters"));
        }

        //json fields
        if (json.has("friend") && !json.isNull("friend")) {
            // When "friend" is absent or JSON null, friend keeps its current value, which is null
            // on a fresh object.
            friend = User.cast(json.optJSONObject("friend"));
        }

        //json fields map, sent either as an object keyed by index or as an array
        if (json.has("panti") && !json.isNull("panti")) {
            // Entries are put into the existing map without clearing it, so a second init on the
            // same object merges into what is already there.
            Object o = json.opt("panti");
            // Any other value type, such as a number, leaves panti unchanged.
            if (o instanceof org.json.JSONObject) {
                org.json.JSONObject pantiObject = (org.json.JSONObject) o;
                Iterator<String> iterator = pantiObject.keys();
                while (iterator.hasNext()) {
                String key = iterator.next();
                // Keys must be decimal integers, or parseInt throws NumberFormatException; e.g.
                // {"0":"a","3":"b"} yields {0=a, 3=b}.
                panti.put(Integer.parseInt(key), pantiObject.optString(key, null));
                }
            } else if (o instanceof org.json.JSONArray) {
                org.json.JSONArray pantiArray = (org.json.JSONArray) o;
                for (int i = 0; i < pantiArray.length(); i++) {
                    // Array form uses the position as key, so ["a","b"] yields {0=a, 1=b}.
                    panti.put(i, pantiArray.optString(i, null));
                }
            }
        }

        //json fields
        warn = json.isNull("warn")?null:json.optBoolean("warn");

    }

    public boolean noCheck=false;

    //json field
    public Boolean banned;

    //json field
    public Counters counters;

    //json field
    public User friend;

    //json field
    public Map<Integer,String> panti = new HashMap<>();

    //json field
    public Boolean warn;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        //json
        json.put("banned", banned);

        //json
        if (counters==null) {
             // counters is null here, so put drops the "counters" key instead of writing JSON
             // null.
             json.put("counters", counters);
        } else {
            json.put("counters", counters.toJSON());
        }

        //json
        if (friend==null) {
             json.put("friend", friend);
        } else {
            json.put("friend", friend.toJSON());
        }

        //json
        JSONObject pantiJson = new JSONObject();
        for (Map.Entry<Integer,String> entry : panti.entrySet()) {
            pantiJson.put(entry.getKey().toString(), entry.getValue());
        }
        // Written as an object even when the map is empty, so panti read in array form comes back
        // in object form.
        json.put("panti", pantiJson);

        //json
        json.put("warn", warn);

        return json;
    }
}
