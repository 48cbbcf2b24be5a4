/*
 * Converts a player record tagged 5483, with names, id and jersey number, to and from JSON. The
 * constructors set _T and _CL and run init, which checks the tag unless noCheck is set. cast
 * returns null for a missing or other tag. GetGamesRe builds its players list through the
 * one-argument constructor, so each element there is tag-checked.
 */
package lv.zentabex.api.d.hokejs2021.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {
    // Player first name
    public String firstName;
    // Player id
    public Integer id;
    // Player jersey
    public Integer jersey;
    // Player last name
    public String lastName;
    
    
    public Player() {
        _T = 5483;
        _CL = "D\\Hokejs2021__Player";
        
    }
    
    public Player(JSONObject json, boolean noCheck) throws Exception {
        _T = 5483;
        _CL = "D\\Hokejs2021__Player";
        this.noCheck = noCheck;
        init(json);
    }
    
    public Player(JSONObject json) throws Exception {
        _T = 5483;
        _CL = "D\\Hokejs2021__Player";
        init(json);
    }
    
    public boolean noCheck;
    
    public static Player cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        if (json.optInt("_t") != 5483) return null;
        
        return new Player(json);
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        
        // Names are assigned only when present and not null; otherwise they keep their prior
        // value, null on a new Player.
        if (!json.has("firstName") || json.isNull("firstName")) {
            
        } else {
            firstName = json.optString("firstName", null);
        }
        // Both numbers go through optInt, so a missing id is indistinguishable from an id of 0
        // after parsing.
        id = json.optInt("id");
        jersey = json.optInt("jersey");
        if (!json.has("lastName") || json.isNull("lastName")) {
            
        } else {
            lastName = json.optString("lastName", null);
        }
        
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        
        res.put("_t", _T);
        // A null name becomes a removed key rather than a JSON null in the output.
        res.put("firstName", firstName);
        res.put("id", id);
        res.put("jersey", jersey);
        res.put("lastName", lastName);
        
        return res;
    }
    
}
