/*
 * Holds a prediction tagged 3827: two scores, a list of strings named lineup, and a points value.
 * It is built either directly or as the nested prognosis of a Game, where it is parsed with the
 * tag check on. init copies the fields from JSON, and toJSON writes them back with lineup always
 * as an array.
 */
package lv.zentabex.api.d.hokejs2018.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Prognosis extends ApiStruct {
    public Integer awayTeamScore;
    public Integer homeTeamScore;
    public List<String> lineup;
    public Integer points;
    public boolean noCheck = false;

    public Prognosis() {
        this.lineup = new ArrayList<>();

        this._T = 3827;
        this._CL = "D\\Hokejs2018__Prognosis";

    }

    public Prognosis(JSONObject js, boolean noCheck) throws Exception {
        this.lineup = new ArrayList<>();

        this._T = 3827;
        this._CL = "D\\Hokejs2018__Prognosis";
        this.noCheck = noCheck;
        init(js);
    }

    public Prognosis(JSONObject js) throws Exception {
        this.lineup = new ArrayList<>();

        this._T = 3827;
        this._CL = "D\\Hokejs2018__Prognosis";
        init(js);
    }

    public static Prognosis cast(JSONObject js) throws Exception{
        if (js == null){
            return null;
        }
        if (!js.has("_t")){
            return null;
        }
        int _t = js.optInt("_t");
        // Only the exact tag 3827 builds an instance here. Because the tag already matches, the
        // check inside init cannot fail on this path.
        switch (_t) {
            case 3827 : return new Prognosis(js);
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

        // optInt gives 0 for a missing key, so both scores and points are never null after init,
        // even when no values were sent.
        this.awayTeamScore = js.optInt("awayTeamScore");
        this.homeTeamScore = js.optInt("homeTeamScore");
        // A null element is kept as a null entry in lineup. Entries are appended after any already
        // held, so calling init twice adds them again.
        if (js.has("lineup") && !js.isNull("lineup")) {
            JSONArray a = js.optJSONArray("lineup");
            for(int i = 0; i < a.length(); i++) {
                this.lineup.add(a.isNull(i) ? null : a.optString(i, null));
            }
        }
        this.points = js.optInt("points");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject js = super.toJSON();
        js.put("_t", this._T);

        js.put("awayTeamScore", this.awayTeamScore);

        js.put("homeTeamScore", this.homeTeamScore);

        JSONArray a = new JSONArray();
        for(String i : this.lineup) {
            a.put(i);
        }
        js.put("lineup", a);

        js.put("points", this.points);

        return js;
    }
}
