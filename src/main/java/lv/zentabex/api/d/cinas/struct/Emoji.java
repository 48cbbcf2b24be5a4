/*
 * Holds four float scores from a JSON record tagged 5199: init reads each key as a double and
 * narrows it to float, and toJSON writes the four values back after the parent's fields.
 */
package lv.zentabex.api.d.cinas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Emoji extends ApiStruct {
    public Float emoji1;
    public Float emoji2;
    public Float emoji3;
    public Float emoji4;

    public boolean noCheck = false;

    public Emoji() {
        this._T = 5199;
        this._CL = "D\\Cinas__Emoji";
    }

    public Emoji(JSONObject data, boolean noCheck) throws Exception {
        this._T = 5199;
        this._CL = "D\\Cinas__Emoji";
        this.noCheck = noCheck;
        init(data);
    }
    
    public Emoji(JSONObject data) throws Exception {
        this._T = 5199;
        this._CL = "D\\Cinas__Emoji";
        init(data);
    }

    public static Emoji cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5199) return null;
        return new Emoji(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        
        // A missing or non-numeric value becomes 0.0f, so these fields are never null after init;
        // narrowing can lose precision, for example 0.1 is held as the nearest float rather than
        // the double 0.1.
        emoji1 = (float) data.optDouble("emoji1", 0);
        emoji2 = (float) data.optDouble("emoji2", 0);
        emoji3 = (float) data.optDouble("emoji3", 0);
        emoji4 = (float) data.optDouble("emoji4", 0);
        
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A field set to null later is passed to put as null, which org.json treats as removing
        // the key, so it is absent from the output.
        data.put("emoji1", emoji1);
        data.put("emoji2", emoji2);
        data.put("emoji3", emoji3);
        data.put("emoji4", emoji4);
        return data;
    }
}
