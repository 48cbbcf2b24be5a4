/*
 * Holds a day, month and optional year read from and written to JSON under type tag 1452.
 */
package lv.zentabex.api.base.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Date extends ApiStruct {
    public Integer day; 
    public Integer month; 
    public @Nullable Integer year; 

    public boolean noCheck = false;
    
    public Date() {
        _T = 1452;
        _CL = "Base__Date";
    }
    
    /**
     * noCheck is set before init runs, so passing true skips the "_t" comparison in init.
     */
    public Date(JSONObject json, boolean noCheck) throws Exception {
        _T = 1452;
        _CL = "Base__Date";
        this.noCheck = noCheck;
        init(json);
    }
    
    public Date(JSONObject json) throws Exception {
        _T = 1452;
        _CL = "Base__Date";
        init(json);
    }

    /**
     * Returns null rather than throwing when json is null, lacks "_t" or carries another tag, so
     * callers can probe a value; only a tag of 1452 builds a Date.
     */
    public static Date cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        
        if (json.optInt("_t") != 1452) return null;
        return new Date(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t"))
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
    
        // optInt yields 0 for a missing or non-numeric day or month, while year is null when
        // absent or JSON null, so a date without a year writes back without a year key.
        day = json.optInt("day");
        month = json.optInt("month");
        year = json.isNull("year") ? null : json.optInt("year");
    }


    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("day", day);
        json.put("month", month);
        json.put("year", year);

        return json;
    }
}
