/*
 * Parses a list of pictures plus two integer counters, count and pgs, from a JSON object tagged
 * 898. init checks the tag unless noCheck is set and builds each array element with the Picture
 * constructor. A single element tagged with another type therefore aborts the whole parse with an
 * exception. toJSON writes the same keys back, serializing each item through Picture.toJSON.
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
 * items: Array; 
 * pgs: Integer; 
 <PRE>
 */
public class PictureItems extends ApiStruct
{
    public Integer count; 
    public List<Picture> items = new ArrayList<Picture>(); 
    public Integer pgs; 

    public boolean noCheck = false;

    public PictureItems() 
    { 
        _T = 898;
        _CL = "Rate__PictureItems";
    }

    public PictureItems(JSONObject jObj, boolean noCheck) throws Exception
    { 
        _T = 898;
        _CL = "Rate__PictureItems";
        this.noCheck = noCheck;
        init(jObj); 
    }

    public PictureItems(JSONObject jObj) throws Exception
    { 
        _T = 898;
        _CL = "Rate__PictureItems";
        init(jObj); 
    }

    public static PictureItems cast(JSONObject jObj) throws Exception 
    { 
        if (jObj != null && jObj.has("_t"))
        {
            if (jObj.optInt("_t") == 898)
            {
                return new PictureItems(jObj);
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

        // count and pgs are taken as sent and never compared with the number of items; a missing
        // key gives 0.
        this.count = jObj.optInt("count");

        if (jObj.has("items") && !jObj.isNull("items"))
        {
            JSONArray arr = jObj.optJSONArray("items");
            for (int i = 0; i < arr.length(); i++)
            {
                // Items are appended to the list created at construction, keeping the array order.
                this.items.add(new Picture(arr.optJSONObject(i)));
            }
        }

        this.pgs = jObj.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jObj = super.toJSON();

        jObj.put("_t", _T);

        jObj.put("count", this.count);

        // The items array is always written, empty when the list is empty.
        JSONArray tmpArray = new JSONArray();
        for (Picture tmp: this.items)
        {
            tmpArray.put(tmp.toJSON());
        }
        jObj.put("items", tmpArray); 

        jObj.put("pgs", this.pgs);

        return jObj;
    }
}
