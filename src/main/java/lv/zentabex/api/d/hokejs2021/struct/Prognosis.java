/*
 * Represents a prediction tagged 5474 with home and away scores, a list of lineup strings and
 * points, and is nested inside Game. init checks the tag unless noCheck is set, then reads the
 * numbers with optInt and copies the lineup array element by element. toJSON writes the tag, both
 * scores, points and the lineup as a new array, which is empty when no lineup was read.
 */
package lv.zentabex.api.d.hokejs2021.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Prognosis extends ApiStruct {
    // Away team score
    public Integer awayTeamScore;
    // Home team score
    public Integer homeTeamScore;
    // Lineup
    public List<String> lineup = new ArrayList<String>();
    // Points
    public Integer points;
    
    
    public Prognosis() {
        _T = 5474;
        _CL = "D\\Hokejs2021__Prognosis";
        
    }
    
    public Prognosis(JSONObject json, boolean noCheck) throws Exception {
        _T = 5474;
        _CL = "D\\Hokejs2021__Prognosis";
        this.noCheck = noCheck;
        init(json);
    }
    
    public Prognosis(JSONObject json) throws Exception {
        _T = 5474;
        _CL = "D\\Hokejs2021__Prognosis";
        init(json);
    }
    
    public boolean noCheck = false;
    
    public static Prognosis cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        if (json.optInt("_t") != 5474) return null;
        
        return new Prognosis(json);
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        
        // Missing or non-numeric scores become 0. For example, {"homeTeamScore":3} gives home 3
        // and away 0.
        awayTeamScore = json.optInt("awayTeamScore");
        homeTeamScore = json.optInt("homeTeamScore");
        // A missing or null "lineup" key keeps the list empty; init only appends, so reusing an
        // object appends to earlier entries.
        if (!json.has("lineup") || json.isNull("lineup")) {
            
        } else {
            JSONArray _lineup = json.optJSONArray("lineup");
            for (int i = 0; i < _lineup.length(); i++) {
                // JSON null entries are kept as null so that list positions match the array.
                // Non-string entries are stored as their string form, so 17 becomes "17".
                lineup.add(_lineup.isNull(i) ? null : _lineup.optString(i, null));
            }
        }
        points = json.optInt("points");
        
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        
        res.put("_t", _T);
        res.put("awayTeamScore", awayTeamScore);
        res.put("homeTeamScore", homeTeamScore);
        JSONArray _lineup = new JSONArray();
        // Entries are copied as they are, including null ones, in list order.
        for (String a : lineup) _lineup.put(a);
        res.put("lineup", _lineup);
        res.put("points", points);
        
        return res;
    }
    
}
