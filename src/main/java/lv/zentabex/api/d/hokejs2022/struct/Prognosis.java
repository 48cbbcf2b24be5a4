/*
 * Holds a predicted score for both teams, a lineup of strings and a points value, mapped to and
 * from a JSONObject tagged 5756; Game builds one from its "prognosis" key. init checks the "_t"
 * tag, then reads the scores, lineup and points; toJSON writes them back with the lineup as an
 * array.
 */
package lv.zentabex.api.d.hokejs2022.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Prognosis extends ApiStruct {
    public Integer awayTeamScore;
    public Integer homeTeamScore;
    /**
     * Starts empty and init only appends, so calling init twice repeats the lineup entries.
     */
    public List<String> lineup = new ArrayList<String>();
    public Integer points;
    public boolean noCheck = false;

    
    public Prognosis() {
        super();

        _T = 5756;
        _CL = "D\\Hokejs2022__Prognosis";
    }

    
    public Prognosis(JSONObject jo, boolean noCheck) throws Exception {
        super();

        _T = 5756;
        _CL = "D\\Hokejs2022__Prognosis";

        this.noCheck = noCheck;
        init(jo);
    }

    
    public Prognosis(JSONObject jo) throws Exception {
        super();

        _T = 5756;
        _CL = "D\\Hokejs2022__Prognosis";

        init(jo);
    }

    
    public static Prognosis cast(JSONObject jo) throws Exception {
        Prognosis prognosis = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") != 5756) {
                return null;
            }
            prognosis = new Prognosis(jo);
        }
        return prognosis;
    }

    
    public void init(JSONObject jo) throws Exception {
        if (jo == null) {
            return;
        }

        // Reject data of another struct type unless checking is disabled
        if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Each Integer here becomes 0, not null, when its key is missing or null.
        awayTeamScore = jo.optInt("awayTeamScore");
        homeTeamScore = jo.optInt("homeTeamScore");
        if (jo.has("lineup") && !jo.isNull("lineup")) {
            JSONArray jaLineup = jo.optJSONArray("lineup");
            for (int i = 0; i < jaLineup.length(); i ++) {
                // JSON null entries are kept as null so positions hold; other values are turned
                // into text, e.g. ["A", null, 7] gives "A", null and "7".
                lineup.add(jaLineup.isNull(i) ? null : jaLineup.optString(i, null));
            }
        }
        points = jo.optInt("points");
    }

    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        jo.put("awayTeamScore", awayTeamScore);
        jo.put("homeTeamScore", homeTeamScore);
        {
            JSONArray jaLineup = new JSONArray();
            for (String tmp : lineup) {
                jaLineup.put(tmp);
            }
            jo.put("lineup", jaLineup);
        }
        jo.put("points", points);

        return jo;
    }
}
