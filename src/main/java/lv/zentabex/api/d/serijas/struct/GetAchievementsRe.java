/*
 * Carries the list of Achievement records returned for an achievements request, converting it to
 * and from org.json. Each array element goes through the one-argument Achievement constructor, so
 * elements get the strict type check even when this wrapper was built with noCheck.
 */
package lv.zentabex.api.d.serijas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAchievementsRe extends ApiStruct {
    public List<Achievement> achievements = new ArrayList<Achievement>();
    public boolean noCheck = false;

    public GetAchievementsRe(){
        this._T = 5162;
        this._CL = "D\\Serijas__GetAchievementsRe";
    }
    public GetAchievementsRe(JSONObject serialized, boolean noCheck) throws Exception{
        this._T = 5162;
        this._CL = "D\\Serijas__GetAchievementsRe";
        this.noCheck = noCheck;
        init(serialized);
    }
    public GetAchievementsRe(JSONObject serialized) throws Exception{
        this._T = 5162;
        this._CL = "D\\Serijas__GetAchievementsRe";
        init(serialized);
    }

    /**
     * Returns null for null input, a missing "_t" or a different code. The constructor's own check
     * then passes, because the code was just compared.
     */
    public static GetAchievementsRe cast(JSONObject s) throws Exception{
        if (s!=null && s.has("_t")) {
            if (s.optInt("_t")!=5162) return null;
            return new GetAchievementsRe(s);
        } else return null;
    }

    public void init(JSONObject serialized) throws Exception{
        if (serialized==null) return;
        if (!noCheck && serialized.has("_t")){
            if (serialized.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }
        // When the key is missing or null the list stays empty, and toJSON then writes an empty
        // array rather than leaving the key out.
        if (serialized.has("achievements") && !serialized.isNull("achievements")){
            JSONArray achievementsx = serialized.optJSONArray("achievements");
            for (int i = 0; i < achievementsx.length(); i++) {
                this.achievements.add(new Achievement(achievementsx.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject ret = super.toJSON();
        ret.put("_t", this._T);
        JSONArray achievementsx = new JSONArray();
        for (Achievement o2: this.achievements){
            achievementsx.put(o2.toJSON());
        }
        ret.put("achievements", achievementsx);
        return ret;
    }

}
