/*
 * Holds the outcome of a spin as plain integers, read from and written to org.json: the result
 * value, the spins left and the total points.
 */
package lv.zentabex.api.d.serijas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinRe extends ApiStruct {
    public Integer result;
    public Integer spinsLeft;
    public Integer totalPoints;
    public boolean noCheck = false;

    public SpinRe(){
        this._T = 5151;
        this._CL = "D\\Serijas__SpinRe";
    }
    public SpinRe(JSONObject serialized, boolean noCheck) throws Exception{
        this._T = 5151;
        this._CL = "D\\Serijas__SpinRe";
        this.noCheck = noCheck;
        init(serialized);
    }
    public SpinRe(JSONObject serialized) throws Exception{
        this._T = 5151;
        this._CL = "D\\Serijas__SpinRe";
        init(serialized);
    }

    /**
     * A payload without "_t" gets null here, although the constructors would accept it.
     */
    public static SpinRe cast(JSONObject s) throws Exception{
        if (s!=null && s.has("_t")) {
            if (s.optInt("_t")!=5151) return null;
            return new SpinRe(s);
        } else return null;
    }

    public void init(JSONObject serialized) throws Exception{
        if (serialized==null) return;
        if (!noCheck && serialized.has("_t")){
            if (serialized.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }
        // All three counters read 0 when missing or non-numeric. After init with a non-null
        // argument they are never null, so toJSON writes them every time.
        this.result = serialized.optInt("result");
        this.spinsLeft = serialized.optInt("spinsLeft");
        this.totalPoints = serialized.optInt("totalPoints");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        // The base class output is extended, not replaced. "_t" is then set from this._T, so a
        // round trip passes the type check again.
        JSONObject ret = super.toJSON();
        ret.put("_t", this._T);
        ret.put("result", this.result);
        ret.put("spinsLeft", this.spinsLeft);
        ret.put("totalPoints", this.totalPoints);
        return ret;
    }

}
