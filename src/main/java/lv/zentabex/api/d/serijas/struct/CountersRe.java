/*
 * Holds a counters response that bundles flags, points, a badge map and an optional nested quiz
 * and episode, converting it to and from org.json. init reads each key and hands the quiz and
 * serija subtrees to the Quiz and Serija constructors. toJSON reverses the walk and calls their
 * toJSON when they are present. Those nested constructors run their own strict type check, so
 * noCheck on this object does not reach them.
 */
package lv.zentabex.api.d.serijas.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountersRe extends ApiStruct {
    public Boolean away;
    /**
     * Starts empty, and init only adds to it, so calling init twice on one instance merges the
     * badges from both payloads.
     */
    public Map<String,Integer> badges = new HashMap<String,Integer>();
    public Boolean following;
    public Boolean isPaid;
    public Boolean lv;
    public Integer points;
    public Quiz quiz;
    public Integer quizLaunchAt;
    public Serija serija;
    public Boolean showIntro;
    public Boolean unsubscribed;
    public boolean noCheck = false;

    public CountersRe(){
        this._T = 5141;
        this._CL = "D\\Serijas__CountersRe";
    }
    public CountersRe(JSONObject serialized, boolean noCheck) throws Exception{
        this._T = 5141;
        this._CL = "D\\Serijas__CountersRe";
        this.noCheck = noCheck;
        init(serialized);
    }
    public CountersRe(JSONObject serialized) throws Exception{
        this._T = 5141;
        this._CL = "D\\Serijas__CountersRe";
        init(serialized);
    }

    public static CountersRe cast(JSONObject s) throws Exception{
        if (s!=null && s.has("_t")) {
            if (s.optInt("_t")!=5141) return null;
            return new CountersRe(s);
        } else return null;
    }

    public void init(JSONObject serialized) throws Exception{
        if (serialized==null) return;
        if (!noCheck && serialized.has("_t")){
            if (serialized.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }
        // isNull is true both for a missing key and for JSON null, so each Boolean here has three
        // states: true, false or null.
        this.away = (serialized.isNull("away")) ? null : serialized.optBoolean("away");
        if (serialized.has("badges") && !serialized.isNull("badges")){
            // badges may arrive either as a keyed object or as a plain array
            Object badgex = serialized.opt("badges");
            if (badgex instanceof JSONObject) {
                JSONObject badges = (JSONObject) badgex;
                Iterator<String> bi = badges.keys();
                while (bi.hasNext()) {
                    String key = bi.next();
                    this.badges.put(key, badges.optInt(key));
                }

            } else if (badgex instanceof JSONArray) {
                JSONArray badges = (JSONArray) badgex;
                for (int i = 0; i < badges.length(); i++) {
                    String key = String.valueOf(i);
                    this.badges.put(key, badges.optInt(i));
                }

            }
        }
        this.following = (serialized.isNull("following")) ? null : serialized.optBoolean("following");
        this.isPaid = (serialized.isNull("isPaid")) ? null : serialized.optBoolean("isPaid");
        this.lv = (serialized.isNull("lv")) ? null : serialized.optBoolean("lv");
        // points and quizLaunchAt read 0 when the key is missing, so an absent value cannot be
        // told apart from a real zero.
        this.points = serialized.optInt("points");
        if (serialized.has("quiz") && !serialized.isNull("quiz")){
            this.quiz = new Quiz(serialized.optJSONObject("quiz"));
        }
        this.quizLaunchAt = serialized.optInt("quizLaunchAt");
        if (serialized.has("serija") && !serialized.isNull("serija")){
            this.serija = new Serija(serialized.optJSONObject("serija"));
        }
        this.showIntro = (serialized.isNull("showIntro")) ? null : serialized.optBoolean("showIntro");
        this.unsubscribed = (serialized.isNull("unsubscribed")) ? null : serialized.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject ret = super.toJSON();
        ret.put("_t", this._T);
        ret.put("away", this.away);
        // Badges are always written as an object, so array input comes back out keyed by index
        // strings rather than as an array.
        JSONObject badgex = new JSONObject();
        for (Map.Entry<String, Integer> badge: this.badges.entrySet()){
            badgex.put(badge.getKey(), badge.getValue());
        }
        ret.put("badges", badgex);
        ret.put("following", this.following);
        ret.put("isPaid", this.isPaid);
        ret.put("lv", this.lv);
        ret.put("points", this.points);
        // put with a null value drops the key rather than writing JSON null, so a missing quiz or
        // serija is simply absent from the output. The same holds for every null Boolean or
        // Integer above.
        if (this.quiz==null){
            ret.put("quiz", this.quiz);
        } else {
            ret.put("quiz", this.quiz.toJSON());
        }
        ret.put("quizLaunchAt", this.quizLaunchAt);
        if (this.serija==null){
            ret.put("serija", this.serija);
        } else {
            ret.put("serija", this.serija.toJSON());
        }
        ret.put("showIntro", this.showIntro);
        ret.put("unsubscribed", this.unsubscribed);
        return ret;
    }

}
