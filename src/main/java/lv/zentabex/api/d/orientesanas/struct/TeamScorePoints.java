/*
 * Holds a team's list of scored points plus an integer penalty and score, read from and written
 * back to a JSON object tagged with type 2298. Each constructor sets the type tag and class name,
 * and the JSON-taking ones also set noCheck before passing the object to init. cast is the guarded
 * entry point: it returns null unless the tag is 2298. init rejects a mismatched tag, and toJSON
 * writes the tag, the two integers and each point's own JSON.
 */
package lv.zentabex.api.d.orientesanas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 2298
 *
 */
public class TeamScorePoints extends ApiStruct {

    /**
     * init appends to this list rather than replacing it, so running init twice on one instance
     * doubles the points.
     */
    public List<TeamScorePoint> points = new ArrayList<>();
    /**
     * Type: Integer
     */
    public Integer penalty;

    /**
     * Type: Integer
     */
    public Integer score;

    /* No check */
		
    public boolean noCheck = false;
		
    public TeamScorePoints(){
        _T = 2298;
        _CL = "D\\Orientesanas__TeamScorePoints";
    }
    /**
     * noCheck is assigned before init runs, because init reads it to decide whether a mismatched
     * _t throws.
     */
    public TeamScorePoints(JSONObject obj, boolean noCheck) throws Exception{
        _T = 2298;
        _CL = "D\\Orientesanas__TeamScorePoints";
        this.noCheck = noCheck;
        this.init(obj);
    }

    public TeamScorePoints(JSONObject obj)  throws Exception {
        _T = 2298;
        _CL = "D\\Orientesanas__TeamScorePoints";
        this.init(obj);
    }


    public static TeamScorePoints cast(JSONObject obj) throws Exception {
        TeamScorePoints object = null;
        if(obj != null && obj.has("_t")){
            if(obj.optInt("_t") != 2298) return null;
            object = new TeamScorePoints(obj);
        }
        return object;
    }

    public void init(JSONObject obj) throws Exception  {
        if(obj == null) {
            return;
        }
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != this._T){
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // optInt gives 0, not null, for a missing key, so penalty and score are never null after
        // init.
        this.penalty = obj.optInt("penalty");



        if(obj.has("points") && !obj.isNull("points")){
            JSONArray children = obj.optJSONArray("points");
            for(int i = 0; i < children.length(); i++) {
                this.points.add(new TeamScorePoint(children.optJSONObject(i)));
            }
        }

        this.score = obj.optInt("score");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        obj.put("penalty", this.penalty);

        JSONArray pointsArray = new JSONArray();
        for(TeamScorePoint item : this.points) {
            pointsArray.put(item.toJSON());
        }
        obj.put("points", pointsArray);

        obj.put("score", this.score);

        return obj;
    }

}
