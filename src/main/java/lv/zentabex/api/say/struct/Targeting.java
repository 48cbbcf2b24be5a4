/*
 * Maps three optional Integer fields, ageFrom, ageTo and sex, between JSON and fields, and
 * declares int constants for sex. init checks "_t" unless noCheck is set, and leaves each field
 * null when its key is missing or JSON null. toJSON writes the fields back, and org.json's put
 * drops any null field from the output.
 */
package lv.zentabex.api.say.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Targeting extends ApiStruct
{

    @Nullable
    public Integer ageFrom;
    @Nullable
    public Integer ageTo;
    @Nullable
    public Integer sex;
    public boolean noCheck = false;

    public Targeting()
    {
        _T = 3467;
        _CL = "Say__Targeting";
    }

    public Targeting(JSONObject data, boolean noCheck) throws Exception
    {
        _T = 3467;
        _CL = "Say__Targeting";
        this.noCheck = noCheck;
        init(data);
    }

    public Targeting(JSONObject data) throws Exception
    {
        _T = 3467;
        _CL = "Say__Targeting";
        init(data);
    }

    /**
     * Returns null unless data has a "_t" of exactly 3467.
     */
    public static Targeting cast(JSONObject data) throws Exception
    {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 3467) {
                return null;
            }
            return new Targeting(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null)
            return;
        if (noCheck == false && data.has("_t") && data.optInt("_t") != _T)
        {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // A missing or null key keeps the field null rather than 0, so an absent value can be told
        // apart from zero. For example, {"ageFrom":18} yields ageFrom 18 with ageTo and sex null.
        ageFrom = (data.isNull("ageFrom") ? null : data.optInt("ageFrom"));
        ageTo = (data.isNull("ageTo") ? null : data.optInt("ageTo"));
        sex = (data.isNull("sex") ? null : data.optInt("sex"));
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("ageFrom", ageFrom);
        json.put("ageTo", ageTo);
        json.put("sex", sex);
        return json;
    }

    /**
     * Neither init nor toJSON references these constants, so sex may hold any integer the data
     * supplies.
     */
    public static final int SEX_ALL = 0;
    public static final int SEX_MAN = 1;
    public static final int SEX_WOMAN = 2;

    /**
     * Source retention means the annotation is gone after compilation, and it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Sex {

    }
}
