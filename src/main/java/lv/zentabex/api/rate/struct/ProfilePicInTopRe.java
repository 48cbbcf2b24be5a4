/*
 * Carries three Boolean flags parsed from a JSON object tagged 901 and serializes them back. init
 * checks the tag unless noCheck is set and reads each flag with an isNull guard. toJSON writes
 * "_t" and the three flags.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <PRE>
 * FIELDS
 * canAdd: Boolean; 
 * picInTop: Boolean; 
 * willDelete: Boolean; 
 <PRE>
 */
public class ProfilePicInTopRe extends ApiStruct
{
    public Boolean canAdd; 
    public Boolean picInTop; // true - has profile pic in top
    public Boolean willDelete;

    public boolean noCheck = false;

    public ProfilePicInTopRe() 
    { 
        _T = 901;
        _CL = "Rate__ProfilePicInTopRe";
    }

    public ProfilePicInTopRe(JSONObject jObj, boolean noCheck) throws Exception
    { 
        _T = 901;
        _CL = "Rate__ProfilePicInTopRe";
        this.noCheck = noCheck;
        init(jObj); 
    }

    public ProfilePicInTopRe(JSONObject jObj) throws Exception
    { 
        _T = 901;
        _CL = "Rate__ProfilePicInTopRe";
        init(jObj); 
    }

    /**
     * Only an object whose "_t" equals 901 yields an instance; a null object, a missing tag or
     * another tag gives null.
     */
    public static ProfilePicInTopRe cast(JSONObject jObj) throws Exception 
    { 
        if (jObj != null && jObj.has("_t"))
        {
            if (jObj.optInt("_t") == 901)
            {
                return new ProfilePicInTopRe(jObj);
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

        if (!noCheck && jObj.has("_t"))
        {
            if (jObj.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Each flag has three states: true or false when the key holds a value, and null when it
        // is absent or JSON null. Unboxing one therefore needs a null check first.
        this.canAdd = (jObj.isNull("canAdd") ? null : jObj.optBoolean("canAdd"));
        this.picInTop = (jObj.isNull("picInTop") ? null : jObj.optBoolean("picInTop"));
        this.willDelete = (jObj.isNull("willDelete") ? null : jObj.optBoolean("willDelete"));
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jObj = super.toJSON();

        jObj.put("_t", _T);

        // A null flag is passed to put as null, which leaves its key out of the output.
        jObj.put("canAdd", this.canAdd);
        jObj.put("picInTop", this.picInTop);
        jObj.put("willDelete", this.willDelete);

        return jObj;
    }
}
