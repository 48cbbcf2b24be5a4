/*
 * Carries one game's flags, numbers and team string between JSON and Java under type code 1803.
 * GameList and Lineup build it for nested entries, and init reads each key on its own, so partial
 * input gives a partly filled Game.
 */
package lv.zentabex.api.d.hokejs2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Game extends ApiStruct
{
    public Boolean finished;
    public Integer gameId;
    public Boolean open;
    public Integer progress;
    public Integer startTime;
    public String team;
    public boolean noCheck = false;

    public Game(){
        _T = 1803;
        _CL = "D\\Hokejs2016__Game";
    }

    public Game(JSONObject object, boolean noCheck) throws Exception {
        _T = 1803;
        _CL = "D\\Hokejs2016__Game";
        this.noCheck = noCheck;
        init(object);
    }

    public Game(JSONObject object) throws Exception {
        _T = 1803;
        _CL = "D\\Hokejs2016__Game";
        init(object);
    }

    /**
     * Returns null rather than throwing for null, untagged or differently tagged input. The
     * constructor's own check cannot fail here, because "_t" has already matched.
     */
    public static Game cast(JSONObject object) throws Exception{
        if (object == null) return null;
        if (object.has("_t")) {
            if (object.optInt("_t") != 1803) return null;
            return new Game(object);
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
        this.finished = (object.isNull("finished") ? null : object.optBoolean("finished"));
        // gameId, progress and startTime become 0, not null, when absent or non-numeric, so a 0
        // cannot be told apart from a missing value.
        this.gameId = object.optInt("gameId");
        this.open = (object.isNull("open") ? null : object.optBoolean("open"));
        this.progress = object.optInt("progress");
        this.startTime = object.optInt("startTime");
        // Assigned only when present and non-null, so calling init again on the same instance
        // without a team keeps the earlier value.
        if(object.has("team") && !object.isNull("team")) {
            this.team = object.optString("team", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("finished", this.finished);
        object.put("gameId", this.gameId);
        object.put("open", this.open);
        object.put("progress", this.progress);
        object.put("startTime", this.startTime);
        // A null team or Boolean is dropped from the output, because org.json's put removes a key
        // given null.
        object.put("team", this.team);
        return object;
    }
}
