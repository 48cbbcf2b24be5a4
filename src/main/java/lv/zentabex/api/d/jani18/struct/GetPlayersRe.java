/*
 * Parses a response tagged 3868 whose payload is a "players" array. Each element becomes a Player
 * through its one-argument constructor, and toJSON emits them again in list order. Like the other
 * response types, it has strict constructors and a cast that returns null on a tag mismatch.
 */
package lv.zentabex.api.d.jani18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayersRe extends ApiStruct {

    public boolean noCheck = false;
    public List<Player> players = new ArrayList<Player>();

    public GetPlayersRe() {
        super();
        _T = 3868;
        _CL = "D\\Jani18__GetPlayersRe";
    }

    public GetPlayersRe(JSONObject jsonObject, boolean nocheck) throws Exception {
        super();
        _T = 3868;
        _CL = "D\\Jani18__GetPlayersRe";
        noCheck = nocheck;
        this.init(jsonObject);
    }

    public GetPlayersRe(JSONObject jsonObject) throws Exception {
        super();
        _T = 3868;
        _CL = "D\\Jani18__GetPlayersRe";
        this.init(jsonObject);
    }

    /**
     * For example, {"players":[]} with no "_t" gives null here, although new GetPlayersRe on the
     * same object succeeds with an empty list.
     */
    public static GetPlayersRe cast(JSONObject jsonObject) throws Exception {
        GetPlayersRe ret = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t")==3868) {
                ret = new GetPlayersRe(jsonObject);
            }
        }
        return ret;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject != null) {
            if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // A missing or JSON-null "players" leaves the list untouched. Entries are appended,
            // not replaced, if init is called again.
            if (jsonObject.has("players") && !jsonObject.isNull("players")) {
                JSONArray jsonArray = jsonObject.optJSONArray("players");
                for (int i=0; i<jsonArray.length(); i++) {
                    players.add(new Player(jsonArray.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject =  super.toJSON();
        jsonObject.put("_t", _T);
        JSONArray jsonArray = new JSONArray();
        for (Player item : players) {
            jsonArray.put(item.toJSON());
        }
        // Written even when empty, so a round trip of an object without "players" adds "players":
        // [].
        jsonObject.put("players", jsonArray);
        return jsonObject;
    }
}
