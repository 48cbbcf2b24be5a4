/*
 * Holds three integer standings values read from and written to JSON under type code 1814. init
 * and toJSON use the same key strings, so toJSON output read back through init restores the same
 * values.
 */
package lv.zentabex.api.d.hokejs2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalScore extends ApiStruct
{
    public Integer placeFriends;
    public Integer placeGlobal;
    public Integer points;
    public boolean noCheck = false;

    public GlobalScore(){
        _T = 1814;
        _CL = "D\\Hokejs2016__GlobalScore";
    }

    public GlobalScore(JSONObject object, boolean noCheck) throws Exception {
        _T = 1814;
        _CL = "D\\Hokejs2016__GlobalScore";
        this.noCheck = noCheck;
        init(object);
    }

    public GlobalScore(JSONObject object) throws Exception {
        _T = 1814;
        _CL = "D\\Hokejs2016__GlobalScore";
        init(object);
    }

    /**
     * Yields null instead of throwing for null, untagged or differently tagged input; only a "_t"
     * of exactly 1814 builds an instance.
     */
    public static GlobalScore cast(JSONObject object) throws Exception{
        if (object == null) return null;
        if (object.has("_t")) {
            if (object.optInt("_t") != 1814) return null;
            return new GlobalScore(object);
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
        // Each of the three reads gives 0 for a missing, null or non-numeric value, so none of
        // these fields is null after init.
        this.placeFriends = object.optInt("placeFriends");
        this.placeGlobal = object.optInt("placeGlobal ");
        this.points = object.optInt("points");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // Fields left null by the no-argument constructor are omitted, since org.json's put
        // removes a key given null.
        object.put("placeFriends", this.placeFriends);
        object.put("placeGlobal ", this.placeGlobal);
        object.put("points", this.points);
        return object;
    }
}
