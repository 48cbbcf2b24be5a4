/*
 * Holds a date as three strings, day, month and year, read from a JSON object tagged 3944 and
 * written back by toJSON. init checks the tag unless noCheck is set and assigns each part only
 * when its key is present and non-null.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <PRE>
 * FIELDS
 * day: String; 
 * month: String; 
 * year: String; 
 <PRE>
 */
public class TimerDataNextWeek extends ApiStruct
{
    public String day; // day
    public String month; // month
    public String year; // year

    public boolean noCheck = false;

    public TimerDataNextWeek() 
    { 
        _T = 3944;
        _CL = "Rate__TimerDataNextWeek";
    }

    public TimerDataNextWeek(JSONObject jObj, boolean noCheck) throws Exception
    { 
        _T = 3944;
        _CL = "Rate__TimerDataNextWeek";
        this.noCheck = noCheck;
        init(jObj); 
    }

    public TimerDataNextWeek(JSONObject jObj) throws Exception
    { 
        _T = 3944;
        _CL = "Rate__TimerDataNextWeek";
        init(jObj); 
    }

    /**
     * Returns null for a null object, one without "_t", or one tagged otherwise, such as 3945.
     */
    public static TimerDataNextWeek cast(JSONObject jObj) throws Exception 
    { 
        if (jObj != null && jObj.has("_t"))
        {
            if (jObj.optInt("_t") == 3944)
            {
                return new TimerDataNextWeek(jObj);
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

        // Skipped when "_t" is absent, so the constructors accept an untagged object holding just
        // day, month and year.
        if (!noCheck && jObj.has("_t"))
        {
            if (jObj.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (jObj.has("day") && !jObj.isNull("day"))
        {
            this.day = jObj.optString("day", null);
        }

        if (jObj.has("month") && !jObj.isNull("month"))
        {
            this.month = jObj.optString("month", null);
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

        // Parts left null are passed to put as null and so are omitted. "_t" is always written, so
        // the output passes cast.
        jObj.put("day", this.day);
        jObj.put("month", this.month);
        jObj.put("year", this.year);

        return jObj;
    }
}
