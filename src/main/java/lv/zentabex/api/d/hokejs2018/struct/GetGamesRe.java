/*
 * Parses a response tagged 3831 that carries a list of games. Each element is built through the
 * Game constructor, and toJSON turns each game back into JSON inside an array. The list is created
 * in every constructor before init runs, so init can append to it and toJSON can iterate it
 * directly.
 */
package lv.zentabex.api.d.hokejs2018.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGamesRe extends ApiStruct {
    public List<Game> games;
    public boolean noCheck = false;

    public GetGamesRe() {
        this.games = new ArrayList<>();

        this._T = 3831;
        this._CL = "D\\Hokejs2018__GetGamesRe";

    }

    public GetGamesRe(JSONObject js, boolean noCheck) throws Exception {
        this.games = new ArrayList<>();

        this._T = 3831;
        this._CL = "D\\Hokejs2018__GetGamesRe";
        this.noCheck = noCheck;
        init(js);
    }

    public GetGamesRe(JSONObject js) throws Exception {
        this.games = new ArrayList<>();

        this._T = 3831;
        this._CL = "D\\Hokejs2018__GetGamesRe";
        init(js);
    }

    public static GetGamesRe cast(JSONObject js) throws Exception{
        if (js == null){
            return null;
        }
        if (!js.has("_t")){
            return null;
        }
        int _t = js.optInt("_t");
        switch (_t) {
            case 3831 : return new GetGamesRe(js);
        }
        return null;
    }

    public void init(JSONObject js) throws Exception{
        if (js == null){
            return;
        }

        if (!this.noCheck && js.has("_t")){
            if (js.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // A missing or null games key leaves the list empty. Because init appends, a second call
        // on the same instance adds its games after those already held.
        if (js.has("games") && !js.isNull("games")) {
            JSONArray a = js.optJSONArray("games");
            for(int i = 0; i < a.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and Game then
                // skips its init. Such an entry becomes a Game whose fields are all null. A game
                // tagged other than 3826 throws out of this loop.
                this.games.add(new Game(a.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject js = super.toJSON();
        js.put("_t", this._T);

        // The array is always written, so an empty list produces an empty games array rather than
        // a missing key.
        JSONArray a = new JSONArray();
        for(Game i : this.games) {
            a.put(i.toJSON());
        }
        js.put("games", a);

        return js;
    }
}
