/*
 * Carries a single game identifier between JSON and Java under type code 1834, using the same
 * constructor, cast and type-check pattern as the other structures.
 */
package lv.zentabex.api.d.hokejs2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveData extends ApiStruct
{
    public Integer gameId;
    public boolean noCheck = false;

    public LiveData(){
        _T = 1834;
        _CL = "D\\Hokejs2016__LiveData";
    }

    public LiveData(JSONObject object, boolean noCheck) throws Exception {
        _T = 1834;
        _CL = "D\\Hokejs2016__LiveData";
        this.noCheck = noCheck;
        init(object);
    }

    public LiveData(JSONObject object) throws Exception {
        _T = 1834;
        _CL = "D\\Hokejs2016__LiveData";
        init(object);
    }

    /**
     * Unlike the constructors, which accept input without "_t", this returns null for an untagged
     * object.
     */
    public static LiveData cast(JSONObject object) throws Exception{
        if (object == null) return null;
        if (object.has("_t")) {
            if (object.optInt("_t") != 1834) return null;
            return new LiveData(object);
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
        // optInt gives 0 when "gameId" is missing, null or non-numeric, so a parsed LiveData
        // always has a non-null gameId and 0 cannot be told apart from absence.
        this.gameId = object.optInt("gameId");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("gameId", this.gameId);
        return object;
    }
}
