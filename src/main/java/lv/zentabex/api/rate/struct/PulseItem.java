/*
 * Holds an id and two strings, image and text, read from a JSON object tagged 3941 and written
 * back by toJSON. init first runs the tag check, which noCheck can turn off, then does plain key
 * reads with no nested objects.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <PRE>
 * FIELDS
 * id: Integer; 
 * image: String; 
 * text: String; 
 <PRE>
 */
public class PulseItem extends ApiStruct
{
    public Integer id; // id
    public String image; // image
    public String text; // text

    public boolean noCheck = false;

    public PulseItem() 
    { 
        _T = 3941;
        _CL = "Rate__PulseItem";
    }

    public PulseItem(JSONObject jObj, boolean noCheck) throws Exception
    { 
        _T = 3941;
        _CL = "Rate__PulseItem";
        this.noCheck = noCheck;
        init(jObj); 
    }

    public PulseItem(JSONObject jObj) throws Exception
    { 
        _T = 3941;
        _CL = "Rate__PulseItem";
        init(jObj); 
    }

    /**
     * Returns null for anything other than a non-null object tagged 3941.
     */
    public static PulseItem cast(JSONObject jObj) throws Exception 
    { 
        if (jObj != null && jObj.has("_t"))
        {
            if (jObj.optInt("_t") == 3941)
            {
                return new PulseItem(jObj);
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

        // A missing or null id becomes 0.
        this.id = jObj.optInt("id");

        // Strings are read only when present and non-null. optString also turns a non-string value
        // into its text, so a number 5 becomes "5".
        if (jObj.has("image") && !jObj.isNull("image"))
        {
            this.image = jObj.optString("image", null);
        }

        if (jObj.has("text") && !jObj.isNull("text"))
        {
            this.text = jObj.optString("text", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jObj = super.toJSON();

        jObj.put("_t", _T);

        jObj.put("id", this.id);
        // A null string drops its key from the output.
        jObj.put("image", this.image);
        jObj.put("text", this.text);

        return jObj;
    }
}
