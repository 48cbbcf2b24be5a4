/*
 * Wraps a list of Game entries read from the JSON array under "games", tagged with type code 1829.
 * Each Game is built by its own constructor, and toJSON rebuilds the array from each Game's toJSON
 * in list order.
 */
package lv.zentabex.api.d.hokejs2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameList extends ApiStruct
{
    /**
     * Created empty by every constructor; init only appends to it, so a second init call adds to
     * the games already held.
     */
    public List<Game> games;
    public boolean noCheck = false;

    public GameList(){
        games = new ArrayList<Game>();
        _T = 1829;
        _CL = "D\\Hokejs2016__GameList";
    }

    public GameList(JSONObject object, boolean noCheck) throws Exception {
        games = new ArrayList<Game>();
        _T = 1829;
        _CL = "D\\Hokejs2016__GameList";
        this.noCheck = noCheck;
        init(object);
    }

    public GameList(JSONObject object) throws Exception {
        games = new ArrayList<Game>();
        _T = 1829;
        _CL = "D\\Hokejs2016__GameList";
        init(object);
    }

    public static GameList cast(JSONObject object) throws Exception{
        if (object == null) return null;
        if (object.has("_t")) {
            if (object.optInt("_t") != 1829) return null;
            return new GameList(object);
        }
        return null;
    }

    public void init(JSONObject object) throws Exception{
        if (object == null) return;
        if(!noCheck){
            if(object.has("_t") && object.optInt("_t") != _T){
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
        if(object.has("games") && !object.isNull("games")) {
            JSONArray jsonGames = object.optJSONArray("games");
            for (int i=0; i<jsonGames.length(); i++) {
                // A non-object element yields null from optJSONObject, and Game's init returns at
                // once on null, so that slot becomes an empty Game rather than being skipped.
                // Games are built with noCheck false, so a nested "_t" other than 1803 throws even
                // when this list has noCheck set.
                games.add(new Game(jsonGames.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        JSONArray JSONgames = new JSONArray();
        for (Game val : this.games) {
            JSONgames.put(val.toJSON());
        }
        // An empty list is still written as [], so "games" is always present in the output.
        object.put("games", JSONgames);
        return object;
    }
}
