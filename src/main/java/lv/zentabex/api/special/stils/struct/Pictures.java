/*
 * Holds one page of pictures with the numbers pg and pgs; init turns each element of the "items"
 * array into a Picture and appends it, and toJSON serializes the list back through each Picture's
 * own toJSON.
 */
package lv.zentabex.api.special.stils.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pictures extends ApiStruct
{
    /**
     * Starts empty and is only appended to, so calling init twice on one object duplicates the
     * items while pg and pgs are simply overwritten.
     */
    public List<Picture> items = new ArrayList<>();
    public Integer pg;
    public Integer pgs;

    public Pictures()
    {
        _T = 3085;
        _CL = "Special\\Stils__Pictures";
    }

    public static Pictures cast(JSONObject obj) throws Exception
    {
        Pictures ret = null;

        if (obj != null && obj.has("_t"))
        {
            int t = obj.optInt("_t");
            if (t != 3085) return null;
            ret = new Pictures(obj);
        }

        return ret;
    }

    public boolean noCheck = false;

    public Pictures(JSONObject obj, boolean noCheck) throws Exception
    {
        _T = 3085;
        _CL = "Special\\Stils__Pictures";
        this.noCheck = noCheck;
        init(obj);
    }

    public Pictures(JSONObject obj) throws Exception
    {
        _T = 3085;
        _CL = "Special\\Stils__Pictures";
        init(obj);
    }

    public void init(JSONObject obj) throws Exception
    {
        if (obj == null) return;

        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // An element that is not a JSON object comes back from optJSONObject as null, and new
        // Picture(null) then gives an empty Picture, so one Picture is added per array element.
        if (obj.has("items") && !obj.isNull("items")) { JSONArray arr = obj.optJSONArray("items"); for (int i = 0; i < arr.length(); i++) { items.add(new Picture(arr.optJSONObject(i))); } }

        // Missing page numbers read as 0 through optInt.
        pg = obj.optInt("pg");
        pgs = obj.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // "items" is always written, as an empty array when the list is empty, so a round trip
        // keeps the key.
        JSONArray arr = new JSONArray();
        for (Picture item : items) arr.put(item.toJSON());
        json.put("items", arr);
        json.put("pg", pg);
        json.put("pgs", pgs);

        return json;
    }
}
