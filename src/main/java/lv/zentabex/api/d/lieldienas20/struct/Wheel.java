/*
 * Holds two ints, bbPos and waitTime, read from a JSON record tagged 5027, and writes them back
 * with the tag.
 */
package lv.zentabex.api.d.lieldienas20.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Wheel extends ApiStruct {
    public Integer bbPos;
    public Integer waitTime;
    public boolean noCheck = false;

    public Wheel() {
        _T = 5027;
        _CL = "D\\Lieldienas20__Wheel";
    }

    public Wheel(JSONObject json, boolean noCheck) throws Exception {
        _T = 5027;
        _CL = "D\\Lieldienas20__Wheel";
        this.noCheck = noCheck;
        init(json);
    }

    public Wheel(JSONObject json) throws Exception {
        _T = 5027;
        _CL = "D\\Lieldienas20__Wheel";
        init(json);
    }

    /**
     * Given {"_t":5027,"waitTime":30}, this returns a Wheel whose waitTime is 30 and bbPos is 0.
     * With no "_t", it returns null.
     */
    public static Wheel cast(JSONObject json) throws Exception {
        Wheel result = null;
        if((json != null) && json.has("_t")) {
            if (json.optInt("_t") == 5027) {
                result = new Wheel(json);
            } else {
                return null;
            }
        }
        return result;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }

        // Skipped entirely when noCheck is true or "_t" is absent.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        bbPos = json.optInt("bbPos");
        // optInt also converts a numeric string, so "30" reads as 30, while anything unparsable
        // becomes 0.
        waitTime = json.optInt("waitTime");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A default-constructed Wheel has null fields, which drop out of the output rather than
        // being written as 0.
        json.put("bbPos", bbPos);
        json.put("waitTime", waitTime);
        return json;
    }
}
