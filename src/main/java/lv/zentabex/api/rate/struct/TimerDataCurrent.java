/*
 * Holds a date and time split into six string parts, parsed from a JSON object tagged 3945 and
 * written back by toJSON. init checks the tag unless noCheck is set, then copies each part only
 * when its key is present and non-null. No part is converted to a number or range-checked, so
 * values reach callers exactly as the server formats them.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <PRE>
 * FIELDS
 * day: String; 
 * hour: String; 
 * minute: String; 
 * month: String; 
 * second: String; 
 * year: String; 
 <PRE>
 */
public class TimerDataCurrent extends ApiStruct
{
    public String day; // day
    public String hour; // hour
    public String minute; // minute
    public String month; // month
    public String second; // seconds
    public String year; // year

    public boolean noCheck = false;

    public TimerDataCurrent() 
    { 
        _T = 3945;
        _CL = "Rate__TimerDataCurrent";
    }

    public TimerDataCurrent(JSONObject jObj, boolean noCheck) throws Exception
    { 
        _T = 3945;
        _CL = "Rate__TimerDataCurrent";
        this.noCheck = noCheck;
        init(jObj); 
    }

    public TimerDataCurrent(JSONObject jObj) throws Exception
    { 
        _T = 3945;
        _CL = "Rate__TimerDataCurrent";
        init(jObj); 
    }

    /**
     * Yields an instance only for a non-null object whose "_t" is 3945; anything else gives null.
     */
    public static TimerDataCurrent cast(JSONObject jObj) throws Exception 
    { 
        if (jObj != null && jObj.has("_t"))
        {
            if (jObj.optInt("_t") == 3945)
            {
                return new TimerDataCurrent(jObj);
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    public void init(JSONObject jObj) throws Exception
    {
        if (jObj == null) return;

        // An object tagged 3944, the tag TimerDataNextWeek uses, throws here unless noCheck is
        // true, even though it carries the same day, month and year keys.
        if (!noCheck && jObj.has("_t"))
        {
            if (jObj.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optString returns the text form of whatever is stored, so a numeric 7 arrives as "7". A
        // missing key leaves the field null.
        if (jObj.has("day") && !jObj.isNull("day"))
        {
            this.day = jObj.optString("day", null);
        }

        if (jObj.has("hour") && !jObj.isNull("hour"))
        {
            this.hour = jObj.optString("hour", null);
        }

        if (jObj.has("minute") && !jObj.isNull("minute"))
        {
            this.minute = jObj.optString("minute", null);
        }

        if (jObj.has("month") && !jObj.isNull("month"))
        {
            this.month = jObj.optString("month", null);
        }

        if (jObj.has("second") && !jObj.isNull("second"))
        {
            this.second = jObj.optString("second", null);
        }

        if (jObj.has("year") && !jObj.isNull("year"))
        {
            this.year = jObj.optString("year", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jObj = super.toJSON();

        jObj.put("_t", _T);

        jObj.put("day", this.day);
        jObj.put("hour", this.hour);
        jObj.put("minute", this.minute);
        jObj.put("month", this.month);
        jObj.put("second", this.second);
        jObj.put("year", this.year);

        return jObj;
    }
}
