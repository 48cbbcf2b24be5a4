/*
 * Saves a forecast for one game. toJSON copies the forecast map into a nested JSON object with
 * string keys and adds gameId, and _re reads the reply as a Status held in re.
 */
package lv.zentabex.api.d.hokejs2016;

import java.util.HashMap;
import java.util.Map;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveForecast extends ApiMethod<Status> {

    /**
     * Starts empty, so an unfilled map is sent as "forecast":{}. Every key must be non-null,
     * because toJSON calls toString on it.
     */
    public Map<Integer, Integer> forecast = new HashMap<>();
    /**
     * Spēles id
     */
    public Integer gameId;

    public SaveForecast() {
        super();
        this._T = 1828;
        this._CL = "D\\Hokejs2016__SaveForecast";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        JSONObject jforecast = new JSONObject();
        // JSON property names must be strings, so an entry 2→1 is written as "2":1. HashMap
        // iteration order varies, but a JSON object's key order carries no meaning.
        for (Map.Entry<Integer, Integer> x : forecast.entrySet())
            jforecast.put(x.getKey().toString(), x.getValue());

        jo.put("forecast", jforecast);
        jo.put("gameId", gameId);
        return jo;
    }
}
