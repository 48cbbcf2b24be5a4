/*
 * Maps a weather snapshot between JSON and fields under type code 2641: an image code, a day flag,
 * suggested start and end times for showing the weather, and the temperature. The constructors and
 * cast all route into init. toJSON writes the same five keys after the ApiStruct base output.
 */
package lv.zentabex.api.base.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Weather extends ApiStruct {
    public boolean noCheck = false;

    //----------------- fields -------------------
    /**
     * Nosaka laika attēlu
     **/
    public Integer code;
    /**
     * Norāda vai šobrīd ir diena
     **/
    public Boolean isDay;
    /**
     * Ieteicamais sākuma laiks, kad rādīt laiku
     **/
    public Integer sunrise;
    /**
     * Ieteicamais beigu laiks, kad rādīt laiku
     **/
    public Integer sunset;
    /**
     * Temperatūra
     **/
    public Integer temperature;
    //--------------------------------------------

    public Weather() {
        this._T = 2641;
        this._CL = "Base__Weather";
    }

    /**
     * Returns null for a null obj, a missing _t, or a _t other than 2641.
     */
    public static Weather cast(JSONObject obj) throws Exception {
        Weather t = null;
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 2641) {
                return null;
            }
            t = new Weather(obj);
        }
        return t;
    }

    public Weather(JSONObject obj, boolean nocheck) throws Exception {
        _T = 2641;
        _CL = "Base__Weather";
        noCheck = nocheck;
        this.init(obj);
    }

    public Weather(JSONObject obj) throws Exception {
        _T = 2641;
        _CL = "Base__Weather";
        this.init(obj);
    }

    // API Struct functions
    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        // Only a present, different _t throws, and only while noCheck is false.
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt turns a missing or non-numeric value into 0, so code, sunrise, sunset and
        // temperature are never null after init. For example, {"_t":2641,"isDay":true} yields all
        // four as 0 and isDay true.
        this.code = obj.optInt("code");
        // Unlike the integer fields, isDay stays null when the key is missing or JSON null.
        this.isDay = obj.isNull("isDay")? null : obj.optBoolean("isDay");
        this.sunrise = obj.optInt("sunrise");
        this.sunset = obj.optInt("sunset");
        this.temperature = obj.optInt("temperature");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("code", this.code);
        // A null isDay is dropped from the output by org.json's put rather than written as null.
        obj.put("isDay", this.isDay);
        obj.put("sunrise", this.sunrise);
        obj.put("sunset", this.sunset);
        obj.put("temperature", this.temperature);
        return obj;
    }


}
