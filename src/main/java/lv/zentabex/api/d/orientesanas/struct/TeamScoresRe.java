/*
 * Holds a list of team scores and an integer total, parsed from and written back to a JSON object
 * tagged 2295. The JSON-taking constructors set the tag and class name and pass the object to
 * init, which throws on a foreign tag unless noCheck is set. cast returns null for input that is
 * null, untagged or tagged with another type.
 */
package lv.zentabex.api.d.orientesanas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 2295
 *
 */
public class TeamScoresRe extends ApiStruct {

    public List<TeamScore> teams = new ArrayList<>();
    /**
     * Type: Integer
     */
    public Integer total;

    /* No check */
		
    public boolean noCheck = false;
		
    public TeamScoresRe(){
        _T = 2295;
        _CL = "D\\Orientesanas__TeamScoresRe";
    }
    public TeamScoresRe(JSONObject obj, boolean noCheck) throws Exception{
        _T = 2295;
        _CL = "D\\Orientesanas__TeamScoresRe";
        this.noCheck = noCheck;
        this.init(obj);
    }

    public TeamScoresRe(JSONObject obj)  throws Exception {
        _T = 2295;
        _CL = "D\\Orientesanas__TeamScoresRe";
        this.init(obj);
    }


    /**
     * Example: {"_t":2295,"teams":[]} gives an instance with no teams and total 0, {"_t":2159}
     * gives null, and {} gives null because an untagged object is never built here.
     */
    public static TeamScoresRe cast(JSONObject obj) throws Exception {
        TeamScoresRe object = null;
        if(obj != null && obj.has("_t")){
            if(obj.optInt("_t") != 2295) return null;
            object = new TeamScoresRe(obj);
        }
        return object;
    }

    public void init(JSONObject obj) throws Exception  {
        if(obj == null) {
            return;
        }
        // The message names this class's own tag, 2295, not the tag that was received.
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != this._T){
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }



        if(obj.has("teams") && !obj.isNull("teams")){
            JSONArray children = obj.optJSONArray("teams");
            for(int i = 0; i < children.length(); i++) {
                this.teams.add(new TeamScore(children.optJSONObject(i)));
            }
        }

        this.total = obj.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        JSONArray teamsArray = new JSONArray();
        for(TeamScore item : this.teams) {
            teamsArray.put(item.toJSON());
        }
        obj.put("teams", teamsArray);

        obj.put("total", this.total);

        return obj;
    }

}
