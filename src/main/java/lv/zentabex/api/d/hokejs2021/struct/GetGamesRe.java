/*
 * Holds the response of a games query: a list of Game records and a list of Player records under
 * tag 5488. init checks the tag, then builds each element through the Game and Player JSON
 * constructors. Because of that, each element gets those classes' own tag checks and defaults.
 * toJSON turns every element back through its own toJSON, and always emits both arrays, even when
 * they are empty.
 */
package lv.zentabex.api.d.hokejs2021.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGamesRe extends ApiStruct {
    /**
     * Both lists start empty and init only appends to them, so calling init again on the same
     * object adds the elements a second time.
     */
    public List<Game> games = new ArrayList<Game>();
    public List<Player> players = new ArrayList<Player>();
    
    
    public GetGamesRe() {
        _T = 5488;
        _CL = "D\\Hokejs2021__GetGamesRe";
        
    }
    
    public GetGamesRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 5488;
        _CL = "D\\Hokejs2021__GetGamesRe";
        this.noCheck = noCheck;
        init(json);
    }
    
    public GetGamesRe(JSONObject json) throws Exception {
        _T = 5488;
        _CL = "D\\Hokejs2021__GetGamesRe";
        init(json);
    }
    
    /**
     * Field initializers run before any constructor body, so this false does not overwrite the
     * value that the two-argument constructor assigns.
     */
    public boolean noCheck = false;
    
    public static GetGamesRe cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        if (json.optInt("_t") != 5488) return null;
        
        return new GetGamesRe(json);
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        
        // A missing or null "games" key leaves the list empty, and the key is still written as an
        // empty array by toJSON.
        if (!json.has("games") || json.isNull("games")) {
            
        } else {
            JSONArray _games = json.optJSONArray("games");
            for (int i = 0; i < _games.length(); i++) {
                // An element that is not an object gives null from optJSONObject, which produces a
                // Game with all fields at their defaults. A nested "_t" that differs from 5473
                // makes the Game constructor throw and aborts the whole parse.
                games.add(new Game(_games.optJSONObject(i)));
            }
        }
        if (!json.has("players") || json.isNull("players")) {
            
        } else {
            JSONArray _players = json.optJSONArray("players");
            for (int i = 0; i < _players.length(); i++) {
                players.add(new Player(_players.optJSONObject(i)));
            }
        }
        
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        
        res.put("_t", _T);
        JSONArray _games = new JSONArray();
        // Elements are serialized in list order, so array positions match the order the items were
        // parsed or added.
        for (Game g : games) _games.put(g.toJSON());
        res.put("games", _games);
        JSONArray _players = new JSONArray();
        for (Player g : players) _players.put(g.toJSON());
        res.put("players", _players);
        
        return res;
    }
    
}
