/*
 * Parses a JSON object of type code 2026 into nested Counters, a User, an integer-keyed string map
 * and two integers, and serialises them back. The constructors set "_T" before init runs. The
 * nested counters go through the Counters constructor, so a mismatched "_t" inside them throws,
 * while friend goes through User.cast. toJSON mirrors init, using each nested object's own toJSON.
 */
package lv.zentabex.api.d.apligo.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Game extends ApiStruct {

    public Counters counters;
    public User friend;
    /**
     * init adds to this map without clearing it, so entries accumulate if init runs twice on one
     * instance.
     */
    public Map<Integer, String> panti = new HashMap<>();
    public Integer pg, pgs;

    public boolean noCheck = false;

    public Game()
    {
        this._T = 2026;
        this._CL = "D\\Apligo__Game";
    }

    public Game(JSONObject object, boolean noCheck) throws Exception {
        this._T = 2026;
        this._CL = "D\\Apligo__Game";
        this.noCheck = noCheck;
        this.init(object);
    }

    public Game(JSONObject object) throws Exception {
        this._T = 2026;
        this._CL = "D\\Apligo__Game";
        this.init(object);
    }
    
    public static Game cast(JSONObject object) throws Exception {
        if (object == null || !object.has("_t")) return null;
        
        if (object.optInt("_t") == 2026) {
            return new Game(object);
        }
        
        return null;
    }

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        
        if (!this.noCheck && object.has("_t") && object.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T+ "; Check your API SDK version!!!");
        }

        if (object.has("counters") && !object.isNull("counters")) {
            this.counters = new Counters(object.optJSONObject("counters"));
        }

        if (object.has("friend") && !object.isNull("friend")) {
            this.friend = User.cast(object.optJSONObject("friend"));
        }

        if (object.has("panti") && !object.isNull("panti")) {
            // Two shapes are accepted: an object such as {"3":"a","7":"b"} gives keys 3 and 7, and
            // an array ["a","b"] gives keys 0 and 1; any other value type leaves the map
            // unchanged.
            Object data = object.opt("panti");
            if (data instanceof JSONObject) {
                JSONObject arrayObj = (JSONObject) data;
                Iterator<String> keys = arrayObj.keys();

                String key;
                while(keys.hasNext()) {
                    key = keys.next();
                    // A key that is not a decimal integer makes Integer.parseInt throw
                    // NumberFormatException, which aborts init partway.
                    this.panti.put(Integer.parseInt(key), arrayObj.optString(key, null));
                }

            } else if (data instanceof JSONArray) {
                JSONArray arrayObj = (JSONArray) data;

                for (int key = 0; key < arrayObj.length(); key++) {
                    this.panti.put(key, arrayObj.optString(key,null));
                }
            }
        }

        // Both page values become 0 through optInt when absent.
        this.pg = object.optInt("pg");
        this.pgs = object.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);

        // A null counters is dropped from the output, since put with null removes the key.
        if (this.counters == null) object.put("counters", this.counters);
        else object.put("counters", this.counters.toJSON());

        if (this.friend == null) object.put("friend", this.friend);
        else object.put("friend", this.friend.toJSON());

        // The map is always written as an object with string keys, so array input ["a","b"] comes
        // back as {"0":"a","1":"b"}.
        JSONObject objectPanti = new JSONObject();
        for (Map.Entry<Integer, String> entry : this.panti.entrySet()) {
            objectPanti.put(entry.getKey().toString(), entry.getValue());
        }
        object.put("panti", objectPanti);

        object.put("pg", this.pg);

        object.put("pgs", this.pgs);

        return object;
    }
}
