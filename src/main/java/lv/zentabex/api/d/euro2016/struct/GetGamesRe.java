/*
 * Holds the reply of wire type 1950: a current day number and an ordered list of GamesGame
 * entries. init reads currentDay and then builds one GamesGame per array element, each through its
 * own constructor and type check. toJSON writes the day and rebuilds the array in list order.
 */
package lv.zentabex.api.d.euro2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGamesRe extends ApiStruct {

    public Integer currentDay;
    //Required struct item: D\Euro2016__GamesGame
    public List<GamesGame> games = new ArrayList<>();
    public boolean noCheck = false;

    public GetGamesRe() {
        _T = 1950;
        _CL = "D\\Euro2016__GetGamesRe";
    }

    public GetGamesRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 1950;
        _CL = "D\\Euro2016__GetGamesRe";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetGamesRe(JSONObject jsonObject) throws Exception {
        _T = 1950;
        _CL = "D\\Euro2016__GetGamesRe";
        init(jsonObject);
    }

    public static GetGamesRe cast(JSONObject jsonObject) throws Exception {
        GetGamesRe impl = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t", 0) == 1950) {
                impl = new GetGamesRe(jsonObject);
            } else {
                return null;
            }
        }
        return impl;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        if (!noCheck) {
            if (jsonObject.has("_t") && jsonObject.optInt("_t", 0) != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // Read before the early return below, so currentDay is set even when "games" is missing,
        // as 0 if it is absent too.
        currentDay = jsonObject.optInt("currentDay");
        if (!jsonObject.has("games") || jsonObject.isNull("games")) return;
        JSONArray jsonArray = jsonObject.optJSONArray("games");
        // An element that is not an object gives an empty GamesGame, since its init returns on
        // null. List order follows array order, and entries are appended, so a second init call
        // adds to the existing list.
        for (int i = 0; i < jsonArray.length(); i++) {
            games.add(new GamesGame(jsonArray.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("currentDay", currentDay);
        JSONArray gamesStruct = new JSONArray();
        for (GamesGame struct : games) {
            gamesStruct.put(struct.toJSON());
        }
        json.put("games", gamesStruct);
        return json;
    }
}
