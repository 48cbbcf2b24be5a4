/*
 * Reads a picture count and a pictures array from a JSON object tagged 926 and writes them back.
 * The constructors fix the tag, and init rejects a differing "_t" unless noCheck is true. Each
 * array element becomes a Picture through its constructor. toJSON emits "_t", count and the
 * serialized pictures.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <PRE>
 * FIELDS
 * count: Integer; 
 * pictures: Array; 
 <PRE>
 */
public class Pictures extends ApiStruct
{
    public Integer count; // all pictures count
    public List<Picture> pictures = new ArrayList<Picture>(); // array of pictures

    public boolean noCheck = false;

    public Pictures() 
    { 
        _T = 926;
        _CL = "Rate__Pictures";
    }

    public Pictures(JSONObject jObj, boolean noCheck) throws Exception
    { 
        _T = 926;
        _CL = "Rate__Pictures";
        this.noCheck = noCheck;
        init(jObj); 
    }

    public Pictures(JSONObject jObj) throws Exception
    { 
        _T = 926;
        _CL = "Rate__Pictures";
        init(jObj); 
    }

    /**
     * Returns null unless the object exists and its "_t" is 926; for example, {"_t":898} gives
     * null.
     */
    public static Pictures cast(JSONObject jObj) throws Exception 
    { 
        if (jObj != null && jObj.has("_t"))
        {
            if (jObj.optInt("_t") == 926)
            {
                return new Pictures(jObj);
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

        // count is stored as sent, not derived from the array. A missing value gives 0, so
        // {"pictures":[]} yields count 0 and an empty list.
        this.count = jObj.optInt("count");

        if (jObj.has("pictures") && !jObj.isNull("pictures"))
        {
            JSONArray arr = jObj.optJSONArray("pictures");
            for (int i = 0; i < arr.length(); i++)
            {
                this.pictures.add(new Picture(arr.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jObj = super.toJSON();

        jObj.put("_t", _T);

        jObj.put("count", this.count);

        // Each picture is serialized with its own "_t" of 341, so the nested objects pass
        // Picture.cast when read back.
        JSONArray tmpArray = new JSONArray();
        for (Picture tmp: this.pictures)
        {
            tmpArray.put(tmp.toJSON());
        }
        jObj.put("pictures", tmpArray); 

        return jObj;
    }
}
