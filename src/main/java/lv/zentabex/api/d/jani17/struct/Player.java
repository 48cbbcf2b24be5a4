/*
 * Converts a player record, made of a User plus a number-to-text map, between JSON tagged 3176 and
 * Java fields. init validates the tag unless noCheck is set, fills panti from either JSON form and
 * reads the user via User.cast. toJSON always writes panti back as an object keyed by each
 * number's decimal text.
 */
package lv.zentabex.api.d.jani17.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {
    /**
     * Keys are ints parsed from object keys or taken from array indexes; values may be null.
     */
    public Map<Integer, String> panti = new HashMap<Integer, String>();

    public User user;

    public boolean noCheck = false;

    public Player() {
        _T = 3176;
        _CL = "D\\Jani17__Player";
    }

    public Player(JSONObject data) throws Exception {
        _T = 3176;
        _CL = "D\\Jani17__Player";
        init(data);
    }

    public Player(JSONObject data, boolean noCheck) throws Exception {
        _T = 3176;
        _CL = "D\\Jani17__Player";
        this.noCheck = noCheck;
        init(data);
    }

    public static Player cast(JSONObject data) throws Exception {
        if(data == null || !data.has("_t") || data.optInt("_t") != 3176)
            return null;
        return new Player(data);
    }

    public void init(JSONObject data) throws Exception {
        if(data == null)
            return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
            throw new Exception ("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing or null "panti" leaves the map as it was.
        if(data.has("panti") && !data.isNull("panti")) {
            // "panti" may arrive either as an object keyed by number or as a plain array
            Object tmpVal = data.opt("panti");
            if(tmpVal instanceof JSONObject)
            {
                JSONObject arr = (JSONObject) tmpVal;
                Iterator<String> keys = arr.keys();
                while(keys.hasNext())
                {
                    String key = keys.next();
                    // Integer.parseInt throws NumberFormatException for a non-numeric key, and
                    // that exception propagates out of init and the constructors.
                    panti.put(Integer.parseInt(key), arr.optString(key, null));
                }
            }
            else if(tmpVal instanceof JSONArray)
            {
                JSONArray arr = (JSONArray) tmpVal;
                for(int i=0; i < arr.length(); i++) {
                    // Array indexes become keys, so ["a","b"] gives {0:"a",1:"b"}, which toJSON
                    // writes back as {"0":"a","1":"b"}.
                    panti.put(i, arr.optString(i, null));
                }
            }
        }
        if(data.has("user") && !data.isNull("user")) {
            user = User.cast(data.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        JSONObject panti_data = new JSONObject();
        for(Map.Entry<Integer,String> entry : panti.entrySet())
        {
            panti_data.put(entry.getKey().toString(), entry.getValue());
        }
        data.put("panti", panti_data);
        // A null user goes through put with null, which under org.json removes the key, so the
        // output has no "user" entry.
        if(user == null)
            data.put("user", user);
        else
            data.put("user", user.toJSON());
        return data;
    }
}
