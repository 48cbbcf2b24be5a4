/*
 * Reply of the games request: two lists, of Game and of Player, filled from the "games" and
 * "players" arrays. Every constructor creates both lists before init runs so init can append to
 * them. toJSON rebuilds both arrays by calling each element's own toJSON.
 */
package lv.zentabex.api.d.hokejs2019.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGamesRe extends ApiStruct {

    public boolean noCheck = false;
    public List<Game> games;
    public List<Player> players;

    public GetGamesRe(){

        // Lists are created in every constructor, so games and players are non-null even when the
        // JSON lacks either array.
        games = new ArrayList<>();
        players = new ArrayList<>();

        this._T = 4390;
        this._CL = "D\\Hokejs2019__GetGamesRe";
    }

    public GetGamesRe(JSONObject json, boolean noCheck) throws Exception {

        games = new ArrayList<>();
        players = new ArrayList<>();

        this._T = 4390;
        this._CL = "D\\Hokejs2019__GetGamesRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetGamesRe(JSONObject json) throws Exception {

        games = new ArrayList<>();
        players = new ArrayList<>();

        this._T = 4390;
        this._CL = "D\\Hokejs2019__GetGamesRe";
        init(json);
    }

    public static GetGamesRe cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 4390) return null;
        return new GetGamesRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck){
            if(json.has("_t")){
                if(json.optInt("_t") != this._T) {
                    throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
                }
            }
        }
        // init appends rather than replaces, so a second call on the same object adds the entries
        // again.
        if(json.has("games") && !json.isNull("games")) {
            JSONArray a = json.optJSONArray("games");
            for(int i = 0; i < a.length(); i++){
                // Elements use the checking constructor whatever this object's noCheck is, so an
                // element with a different "_t" throws. A non-object element gives null from
                // optJSONObject, and that produces a Game with every field unset.
                this.games.add(new Game(a.optJSONObject(i)));
            }
        }
        if(json.has("players") && !json.isNull("players")) {
            JSONArray a = json.optJSONArray("players");
            for(int i = 0; i < a.length(); i++){
                this.players.add(new Player(a.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // Both arrays are always written, so an empty list serializes as [] and never as a missing
        // key.
        JSONArray a = new JSONArray();
        for(Game l : this.games){
            a.put(l.toJSON());
        }
        json.put("games", a);
        a = new JSONArray();
        for(Player l : this.players){
            a.put(l.toJSON());
        }
        json.put("players", a);
        return json;
    }
}
