/*
 * Bundles two string-keyed integer maps, actualScore and forecast, with a points total, under type
 * code 1808. Both maps are filled by the same routine: an object's keys are copied as strings, and
 * an array's positions become "0", "1" and so on. toJSON writes each map as a JSON object.
 */
package lv.zentabex.api.d.hokejs2016.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameScore extends ApiStruct
{
    /**
     * Keys stay strings, unlike GamePointsItem's integer keys, so no key text can make parsing
     * fail.
     */
    public Map<String,Integer> actualScore;
    public Map<String,Integer> forecast;
    public Integer points;
    public boolean noCheck = false;

    public GameScore(){
        actualScore = new HashMap<String, Integer>();
        forecast = new HashMap<String, Integer>();
        _T = 1808;
        _CL = "D\\Hokejs2016__GameScore";
    }

    public GameScore(JSONObject object, boolean noCheck) throws Exception {
        actualScore = new HashMap<String, Integer>();
        forecast = new HashMap<String, Integer>();
        _T = 1808;
        _CL = "D\\Hokejs2016__GameScore";
        this.noCheck = noCheck;
        init(object);
    }

    public GameScore(JSONObject object) throws Exception {
        actualScore = new HashMap<String, Integer>();
        forecast = new HashMap<String, Integer>();
        _T = 1808;
        _CL = "D\\Hokejs2016__GameScore";
        init(object);
    }

    public static GameScore cast(JSONObject object) throws Exception{
        if (object == null) return null;
        if (object.has("_t")) {
            if (object.optInt("_t") != 1808) return null;
            return new GameScore(object);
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
        // Example: {"home":3,"away":1} becomes {home=3, away=1}, and [3,1] becomes {"0"=3, "1"=1}.
        // A value that is neither object nor array is ignored, and a non-numeric entry becomes 0.
        // Entries are put into the existing map, so a repeated init merges with earlier keys.
        if(object.has("actualScore") && !object.isNull("actualScore")) {
            Object jsActualScore = object.opt("actualScore");
            if (jsActualScore instanceof JSONObject) {
                JSONObject as = (JSONObject) jsActualScore;
                Iterator<String> itr = as.keys();
                while (itr.hasNext()) {
                    String key = itr.next();
                    actualScore.put(key, as.optInt(key));
                }
            } else if (jsActualScore instanceof JSONArray) {
                JSONArray as = (JSONArray) jsActualScore;
                int i = 0;
                for (; i < as.length(); i++) {
                    actualScore.put(String.valueOf(i), as.optInt(i));
                }
            }
        }
        // Handled exactly like actualScore but read independently, so one map may be filled while
        // the other stays empty.
        if(object.has("forecast") && !object.isNull("forecast")) {
            Object jsForecast = object.opt("forecast");
            if (jsForecast instanceof JSONObject) {
                JSONObject f = (JSONObject) jsForecast;
                Iterator<String> itr = f.keys();
                while (itr.hasNext()) {
                    String key = itr.next();
                    forecast.put(key, f.optInt(key));
                }
            } else if (jsForecast instanceof JSONArray) {
                JSONArray f = (JSONArray) jsForecast;
                int i = 0;
                for (; i < f.length(); i++) {
                    forecast.put(String.valueOf(i), f.optInt(i));
                }
            }
        }
        // Gives 0 when missing or non-numeric, so only a default-constructed GameScore has null
        // points.
        this.points = object.optInt("points");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // Both maps are always written, as {} when empty, while a null points is dropped by
        // org.json's put.
        JSONObject JSONactualScore = new JSONObject();
        for (Map.Entry<String, Integer> val : this.actualScore.entrySet()) {
            JSONactualScore.put(val.getKey(), val.getValue());
        }
        object.put("actualScore", JSONactualScore);
        JSONObject JSONforecast = new JSONObject();
        for (Map.Entry<String, Integer> val : this.forecast.entrySet()) {
            JSONforecast.put(val.getKey(), val.getValue());
        }
        object.put("forecast", JSONforecast);
        object.put("points", this.points);
        return object;
    }
}
