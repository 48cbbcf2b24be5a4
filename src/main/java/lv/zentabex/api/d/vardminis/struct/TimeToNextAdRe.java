/*
 * Maps a JSON reply whose "_t" is 5839 onto a single integer, timeLeft. init reads it after the
 * tag check, and toJSON writes it back with the tag.
 */
package lv.zentabex.api.d.vardminis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeToNextAdRe extends ApiStruct {
    /**
     *
     * <dt>timeLeft:</dt><dd>{@link Integer}</dd>
     */
    public Integer timeLeft;

    /**
     * When true, init skips the "_t" comparison. The two-argument constructor sets it before
     * calling init.
     */
    public boolean noCheck=false;

    public TimeToNextAdRe(){
        this._T=5839;
        this._CL="D\\Vardminis__TimeToNextAdRe";
    }
    public TimeToNextAdRe(JSONObject jSONParest, boolean nocheck) throws Exception {
        _T=5839;
        _CL="D\\Vardminis__TimeToNextAdRe";
        noCheck=nocheck;
        init(jSONParest);
    }
    /**
     * This constructor leaves noCheck false, so a present but different "_t" makes init throw.
     */
    public TimeToNextAdRe(JSONObject jSONParest) throws Exception {
        _T=5839;
        _CL="D\\Vardminis__TimeToNextAdRe";
        init(jSONParest);
    }

    /**
     * Returns null for null input, input without "_t" or a tag other than 5839. Only a matching
     * tag builds an object.
     */
    public static TimeToNextAdRe cast(JSONObject jSONParest) throws Exception {
        TimeToNextAdRe desired = null;
        if (jSONParest!=null&&jSONParest.has("_t")){
            if (jSONParest.optInt("_t")!=5839) {
                return null;
            }else{
                desired=new TimeToNextAdRe(jSONParest);
            }
        }
        return desired;
    }

    public void init(JSONObject jSONParest) throws Exception {
        if (jSONParest==null){
            return;
        }
        if (!noCheck&&jSONParest.has("_t")) {
            if (jSONParest.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // A missing or non-numeric timeLeft becomes 0, so after init the field is never null.
        this.timeLeft=jSONParest.optInt("timeLeft");

    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
         jSONObject.put("_t",_T);
         jSONObject.put("timeLeft",this.timeLeft);

        return jSONObject;
    }




}
