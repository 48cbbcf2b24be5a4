/*
 * Represents a lineup payload under type code 1805: a coin count, a list of integer forecasts, an
 * optional nested Game and three integer-keyed maps of Player entries. init reads each part
 * independently and builds Game and Player objects through their own constructors, so their type
 * checks apply in addition to this one. toJSON mirrors init, but writes every map as a JSON object
 * with string keys, whatever form the input used.
 */
package lv.zentabex.api.d.hokejs2016.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Lineup extends ApiStruct
{
    public Integer coins;
    /**
     * Filled by appending, so repeated init calls extend the list rather than replacing it.
     */
    public List<Integer> forecast;
    public Game game;
    /**
     * The three Player maps share one parsing pattern: keys are parsed from object keys or taken
     * from array positions.
     */
    public Map<Integer,Player> myLineup;
    public Map<Integer,Player> posListDefense;
    public Map<Integer,Player> posListOffense;
    public boolean noCheck = false;

    public Lineup(){
        forecast = new ArrayList<Integer>();
        myLineup = new HashMap<Integer, Player>();
        posListDefense = new HashMap<Integer, Player>();
        posListOffense = new HashMap<Integer, Player>();
        _T = 1805;
        _CL = "D\\Hokejs2016__Lineup";
    }

    public Lineup(JSONObject object, boolean noCheck) throws Exception {
        forecast = new ArrayList<Integer>();
        myLineup = new HashMap<Integer, Player>();
        posListDefense = new HashMap<Integer, Player>();
        posListOffense = new HashMap<Integer, Player>();
        _T = 1805;
        _CL = "D\\Hokejs2016__Lineup";
        this.noCheck = noCheck;
        init(object);
    }

    public Lineup(JSONObject object) throws Exception {
        forecast = new ArrayList<Integer>();
        myLineup = new HashMap<Integer, Player>();
        posListDefense = new HashMap<Integer, Player>();
        posListOffense = new HashMap<Integer, Player>();
        _T = 1805;
        _CL = "D\\Hokejs2016__Lineup";
        init(object);
    }

    public static Lineup cast(JSONObject object) throws Exception{
        if (object == null) return null;
        if (object.has("_t")) {
            if (object.optInt("_t") != 1805) return null;
            return new Lineup(object);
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
        // 0 when absent or non-numeric, so coins is never null after init.
        this.coins = object.optInt("coins");
        if(object.has("forecast") && !object.isNull("forecast")) {
            // Each element goes through optInt, so [2,"x",null] gives [2, 0, 0].
            JSONArray jsForecast = object.optJSONArray("forecast");
            for (int i=0; i<jsForecast.length(); i++) {
                forecast.add(jsForecast.optInt(i));
            }
        }
        if(object.has("game") && !object.isNull("game")) {
            // Built with noCheck false, so a nested "_t" other than 1803 throws even when this
            // Lineup has noCheck set. A non-object value gives an empty Game, because Game's init
            // returns at once on null; an absent or null "game" leaves the field null.
            this.game = new Game(object.optJSONObject("game"));
        }
        // Example: {"2":{...},"5":{...}} fills keys 2 and 5, while a two-element array fills keys
        // 0 and 1. A key such as "lw" makes Integer.parseInt throw and abort init with the map
        // partly filled. A non-object entry yields null from optJSONObject and becomes an empty
        // Player.
        if(object.has("myLineup") && !object.isNull("myLineup")) {
            Object jsMyLineup = object.opt("myLineup");
            if (jsMyLineup instanceof JSONObject) {
                JSONObject ml = (JSONObject) jsMyLineup;
                Iterator<String> itr = ml.keys();
                while (itr.hasNext()) {
                    String key = itr.next();
                    myLineup.put(Integer.parseInt(key), new Player(ml.optJSONObject(key)));
                }
            } else if (jsMyLineup instanceof JSONArray) {
                JSONArray ml = (JSONArray) jsMyLineup;
                int i = 0;
                for (; i < ml.length(); i++) {
                    myLineup.put(i, new Player(ml.optJSONObject(i)));
                }
            }
        }
        // Same rules as myLineup, applied to the defense map.
        if(object.has("posListDefense") && !object.isNull("posListDefense")) {
            Object jsPosListDefense = object.opt("posListDefense");
            if (jsPosListDefense instanceof JSONObject) {
                JSONObject pl = (JSONObject) jsPosListDefense;
                Iterator<String> itr = pl.keys();
                while (itr.hasNext()) {
                    String key = itr.next();
                    posListDefense.put(Integer.parseInt(key), new Player(pl.optJSONObject(key)));
                }
            } else if (jsPosListDefense instanceof JSONArray) {
                JSONArray pl = (JSONArray) jsPosListDefense;
                int i = 0;
                for (; i < pl.length(); i++) {
                    posListDefense.put(i, new Player(pl.optJSONObject(i)));
                }
            }
        }
        // Same rules again; because this map is read last, a parse failure in either earlier map
        // stops it from being read.
        if(object.has("posListOffense") && !object.isNull("posListOffense")) {
            Object jsPosListOffense = object.opt("posListOffense");
            if (jsPosListOffense instanceof JSONObject) {
                JSONObject pl = (JSONObject) jsPosListOffense;
                Iterator<String> itr = pl.keys();
                while (itr.hasNext()) {
                    String key = itr.next();
                    posListOffense.put(Integer.parseInt(key), new Player(pl.optJSONObject(key)));
                }
            } else if (jsPosListOffense instanceof JSONArray) {
                JSONArray pl = (JSONArray) jsPosListOffense;
                int i = 0;
                for (; i < pl.length(); i++) {
                    posListOffense.put(i, new Player(pl.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("coins", this.coins);
        JSONArray JSONforecast = new JSONArray();
        for (Integer val : this.forecast) {
            JSONforecast.put(val);
        }
        object.put("forecast", JSONforecast);
        // A null game is passed to put, which in org.json removes the key, so a Lineup without a
        // game writes no "game" entry; otherwise the Game serializes itself.
        if(this.game == null){
            object.put("game", this.game);
        }else {
            object.put("game", this.game.toJSON());
        }
        // Integer keys become strings, so a map parsed from an array [a, b] is written as {"0": a,
        // "1": b}; entry order follows HashMap iteration.
        JSONObject JSONmyLineup = new JSONObject();
        for (Map.Entry<Integer, Player> val : this.myLineup.entrySet()) {
            JSONmyLineup.put(val.getKey().toString(), val.getValue().toJSON());
        }
        object.put("myLineup", JSONmyLineup);
        JSONObject JSONposListDefense = new JSONObject();
        for (Map.Entry<Integer, Player> val : this.posListDefense.entrySet()) {
            JSONposListDefense.put(val.getKey().toString(), val.getValue().toJSON());
        }
        object.put("posListDefense", JSONposListDefense);
        JSONObject JSONposListOffense = new JSONObject();
        for (Map.Entry<Integer, Player> val : this.posListOffense.entrySet()) {
            JSONposListOffense.put(val.getKey().toString(), val.getValue().toJSON());
        }
        object.put("posListOffense", JSONposListOffense);
        return object;
    }
}
