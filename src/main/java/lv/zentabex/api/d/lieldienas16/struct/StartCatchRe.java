/*
 * Carries eggsLast, ok, secondsToLives and tourSeen decoded from a JSON object whose "_t" is 1654,
 * and writes them back. cast() returns null unless "_t" is present and equals 1654. The JSON
 * constructors run init(), which throws on a different "_t" unless noCheck is true, then reads
 * each field. toJSON() adds "_t" and the fields to ApiStruct's output.
 */
package lv.zentabex.api.d.lieldienas16.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class StartCatchRe extends ApiStruct {
    /**
     * init() stores null here when the key is absent or JSON null.
     */
    @Nullable
    public Integer eggsLast;
    public Boolean ok;
    @Nullable
    public Integer secondsToLives;
    public Boolean tourSeen;
    public boolean noCheck;

    // constructor
    public StartCatchRe() {
        noCheck = false;
        _T = 1654;
        _CL = "D\\Lieldienas16__StartCatchRe";
    }
    public StartCatchRe(JSONObject json) throws Exception {
        noCheck = false;
        _T = 1654;
        _CL = "D\\Lieldienas16__StartCatchRe";
        init(json);
    }

    public static StartCatchRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 1654) return null; //not this object
        return new StartCatchRe(json);
    }

    public StartCatchRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1654;
        _CL = "D\\Lieldienas16__StartCatchRe";
        this.noCheck = noCheck;
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck) {
            //check required type
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
//init data
        this.eggsLast = json.isNull("eggsLast") ?
                null : json.optInt("eggsLast");
        // Each field is null for a missing or JSON-null key. Otherwise optInt or optBoolean
        // converts it, so {"ok":true} gives ok true and the other three null.
        this.ok = json.isNull("ok") ?
                null : json.optBoolean("ok");
        this.secondsToLives = json.isNull("secondsToLives") ?
                null : json.optInt("secondsToLives");
        this.tourSeen = json.isNull("tourSeen") ?
                null : json.optBoolean("tourSeen");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("eggsLast", eggsLast);
        json.put("ok", ok);
        json.put("secondsToLives", secondsToLives);
        // put with a null value drops the key, so fields that were null when read stay absent on
        // output.
        json.put("tourSeen", tourSeen);
        return json;
    }
}
