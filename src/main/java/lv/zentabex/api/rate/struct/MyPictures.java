/*
 * Maps a JSON object tagged with type 343 to typed fields and back. The constructors record the
 * tag in _T, optionally set noCheck, and call init. init rejects a mismatched "_t", reads each key
 * and turns the categories array into Category objects. toJSON writes the same keys plus "_t", so
 * its output passes cast again. cast is the stricter entry point: it demands a "_t" key, whereas
 * init accepts an object that lacks one.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * FIELDS
 * canBuyMagnets: Boolean; 
 * categories: Array; 
 * isPaid: Boolean; 
 * lastSeen: Integer; 
 * magnets: Integer; 
 * superVotes: Integer; 
 *
 */
public class MyPictures extends ApiStruct
{
    public Boolean canBuyMagnets; // can buy magnets
    public List<Category> categories = new ArrayList<Category>();
    public Boolean isPaid;
    public Integer lastSeen;
    public Integer magnets; // all magnets
    public Integer superVotes; // all superVotes 

    /**
     * When true, init skips the "_t" comparison. It only has an effect if set before init runs,
     * which is what the two-argument constructor does.
     */
    public boolean noCheck = false;

    public MyPictures() 
    { 
        _T = 343;
        _CL = "Rate__MyPictures";
    }

    public MyPictures(JSONObject jObj, boolean noCheck) throws Exception
    { 
        _T = 343;
        _CL = "Rate__MyPictures";
        this.noCheck = noCheck;
        init(jObj); 
    }

    public MyPictures(JSONObject jObj) throws Exception
    { 
        _T = 343;
        _CL = "Rate__MyPictures";
        init(jObj); 
    }

    /**
     * A matching object goes to the one-argument constructor: {"_t":343} gives an instance, while
     * {"_t":341}, {} and null all give null.
     */
    public static MyPictures cast(JSONObject jObj) throws Exception 
    { 
        if (jObj != null && jObj.has("_t"))
        {
            if (jObj.optInt("_t") == 343)
            {
                return new MyPictures(jObj);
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

        // isNull is true both for an absent key and for JSON null, so in either case the flag
        // stays null instead of defaulting to false.
        this.canBuyMagnets = (jObj.isNull("canBuyMagnets") ? null : jObj.optBoolean("canBuyMagnets"));

        // Categories are appended to the list created at construction, in array order.
        if (jObj.has("categories") && !jObj.isNull("categories"))
        {
            JSONArray arr = jObj.optJSONArray("categories");
            for (int i = 0; i < arr.length(); i++)
            {
                this.categories.add(new Category(arr.optJSONObject(i)));
            }
        }

        this.isPaid = (jObj.isNull("isPaid") ? null : jObj.optBoolean("isPaid"));
        // optInt yields 0 for an absent or null key, so these three counters are never null after
        // init, unlike the Boolean fields.
        this.lastSeen = jObj.optInt("lastSeen");
        this.magnets = jObj.optInt("magnets");
        this.superVotes = jObj.optInt("superVotes");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jObj = super.toJSON();

        jObj.put("_t", _T);

        jObj.put("canBuyMagnets", this.canBuyMagnets);

        JSONArray tmpArray = new JSONArray();
        for (Category tmp: this.categories)
        {
            tmpArray.put(tmp.toJSON());
        }
        jObj.put("categories", tmpArray); 

        jObj.put("isPaid", this.isPaid);
        jObj.put("lastSeen", this.lastSeen);
        jObj.put("magnets", this.magnets);
        jObj.put("superVotes", this.superVotes);

        return jObj;
    }
}
