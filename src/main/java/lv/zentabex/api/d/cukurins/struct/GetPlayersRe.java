/*
 * Holds a list of Player objects read from a "players" array and can write it back. init checks
 * "_t" unless noCheck is set and appends one Player for each element. toJSON rebuilds the array
 * from the list in order.
 */
package lv.zentabex.api.d.cukurins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayersRe extends ApiStruct{
    public List<Player> players = new ArrayList<Player>();
    /**
     * Set only by the two-argument constructor, before init runs, to skip the "_t" comparison.
     */
    public boolean noCheck = false;

    public GetPlayersRe() {
        this._T = 4239;
        this._CL = "D\\Cukurins__GetPlayersRe";
    }

    public GetPlayersRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        this._T = 4239;
        this._CL = "D\\Cukurins__GetPlayersRe";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetPlayersRe(JSONObject jsonObject) throws Exception {
        this._T = 4239;
        this._CL = "D\\Cukurins__GetPlayersRe";
        init(jsonObject);
    }

    public static GetPlayersRe cast(JSONObject jsonObject) throws Exception {
        // Returns null unless the object exists and has a "_t" of exactly 4239; a matching object
        // is then built with the normal checks.
        return (jsonObject != null && jsonObject.has("_t"))?(jsonObject.optInt("_t") != 4239)?null: new GetPlayersRe(jsonObject): null;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        if (!noCheck && jsonObject.has("_t")&&_T != jsonObject.optInt("_t"))throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
       // If the key is absent or null the list stays empty, so toJSON still writes "players" as an
       // empty array.
       if(jsonObject.has("players") && !jsonObject.isNull("players")) {
            JSONArray json_players = jsonObject.optJSONArray("players");
            for (int i =0; i < json_players.length(); i++) {
                             // Each Player is built with the one-argument constructor, whatever
                             // this object's noCheck is. An exception from it stops the loop, and
                             // the players already added remain in the list.
                             players.add(new Player(json_players.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
      JSONObject res = super.toJSON();
        res.put("_t", _T);
        JSONArray json_players = new JSONArray();
        for (Player player : players) {
            json_players.put(player.toJSON());
        }
        res.put("players", json_players);
        return res;
    }
}
