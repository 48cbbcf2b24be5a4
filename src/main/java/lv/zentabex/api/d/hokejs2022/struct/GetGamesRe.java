/*
 * Carries a response holding a list of Game objects and a list of Player objects, tagged 5753.
 * init checks the "_t" tag and appends one parsed struct per array element, each through the
 * element class's own constructor; toJSON rebuilds both arrays from the lists.
 */
package lv.zentabex.api.d.hokejs2022.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGamesRe extends ApiStruct {
    public boolean noCheck = false;
    /**
     * Both lists start empty and init only appends, so a second init call on the same object adds
     * to the entries already there.
     */
    public List<Game> games = new ArrayList<Game>();
    public List<Player> players = new ArrayList<Player>();

    
    public GetGamesRe() {
        super();

        _T = 5753;
        _CL = "D\\Hokejs2022__GetGamesRe";
    }

    
    public GetGamesRe(JSONObject jo, boolean noCheck) throws Exception {
        super();

        _T = 5753;
        _CL = "D\\Hokejs2022__GetGamesRe";

        this.noCheck = noCheck;
        init(jo);
    }

    
    public GetGamesRe(JSONObject jo) throws Exception {
        super();

        _T = 5753;
        _CL = "D\\Hokejs2022__GetGamesRe";

        init(jo);
    }

    
    public static GetGamesRe cast(JSONObject jo) throws Exception {
        GetGamesRe re = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") != 5753) {
                return null;
            }
            re = new GetGamesRe(jo);
        }
        return re;
    }

    
    public void init(JSONObject jo) throws Exception {
        if (jo == null) {
            return;
        }

        // Reject data of another struct type unless checking is disabled
        if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (jo.has("games") && !jo.isNull("games")) {
            JSONArray jaGames = jo.optJSONArray("games");
            for (int i = 0; i < jaGames.length(); i ++) {
                // A non-object element gives a null JSONObject and so a Game with unset fields; an
                // element whose "_t" is another type throws and aborts the whole parse, since the
                // nested constructor checks even when noCheck is true here.
                games.add(new Game(jaGames.optJSONObject(i)));
            }
        }
        if (jo.has("players") && !jo.isNull("players")) {
            JSONArray jaPlayers = jo.optJSONArray("players");
            for (int i = 0; i < jaPlayers.length(); i ++) {
                players.add(new Player(jaPlayers.optJSONObject(i)));
            }
        }
    }

    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        {
            JSONArray jaGames = new JSONArray();
            for (Game tmp : games) {
                jaGames.put(tmp.toJSON());
            }
            // Both arrays are always written, empty when the list is empty, so the output has
            // "games" and "players" even if the input lacked them.
            jo.put("games", jaGames);
        }
        {
            JSONArray jaPlayers = new JSONArray();
            for (Player tmp : players) {
                jaPlayers.put(tmp.toJSON());
            }
            jo.put("players", jaPlayers);
        }

        return jo;
    }
}
