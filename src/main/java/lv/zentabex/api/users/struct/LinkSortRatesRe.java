/*
 * Maps integer keys to integer rates read from a JSON reply and writes the map back as a JSON
 * object. init accepts "rates" in two shapes, but toJSON always emits the object shape, so values
 * survive a round trip while array input changes form. cast accepts only "_t" 32.
 */
package lv.zentabex.api.users.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkSortRatesRe extends ApiStruct
{
    /**
     * Starts empty and init only adds entries, so repeated calls merge maps, with later values
     * replacing earlier ones for the same key.
     */
    public Map<Integer, Integer> rates = new HashMap<Integer, Integer>();

    public boolean noCheck = false;

    public LinkSortRatesRe()
    {
        _T = 32;
        _CL = "Users__LinkSortRatesRe";
    }

    public LinkSortRatesRe(JSONObject json, boolean noCheck) throws Exception
    {
        _T = 32;
        _CL = "Users__LinkSortRatesRe";
        this.noCheck = noCheck;
        init(json);
    }

    public LinkSortRatesRe(JSONObject json) throws Exception
    {
        _T = 32;
        _CL = "Users__LinkSortRatesRe";
        init(json);
    }

    public static LinkSortRatesRe cast(JSONObject json) throws Exception
    {
        LinkSortRatesRe obj = null;

        if (json != null && json.has("_t"))
        {
            if (json.optInt("_t") == 32)
                obj = new LinkSortRatesRe(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception
    {
        JSONObject ratesObject;
        JSONArray ratesArray;
        Object obj;

        if (json == null)
            return;

        if (!noCheck && json.has("_t"))
        {
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (json.has("rates") && !json.isNull("rates"))
        {
            // rates may arrive either as a keyed object or as a plain array
            obj = json.opt("rates");
            if (obj instanceof JSONObject)
            {
                ratesObject = (JSONObject) obj;
                for (Iterator<String> keys = ratesObject.keys(); keys.hasNext();)
                {
                    String key = keys.next();
                    // Keys must parse as decimal integers; a key such as "a" makes
                    // Integer.parseInt throw, and the exception leaves init with the entries read
                    // so far kept. Example: {"3":10,"7":2} gives 3→10 and 7→2.
                    rates.put(Integer.parseInt(key), ratesObject.optInt(key));
                }
            }
            else
            if (obj instanceof JSONArray)
            {
                ratesArray = (JSONArray) obj;
                // Array positions become the keys, so [10,2] gives 0→10 and 1→2; a "rates" value
                // of any other type leaves the map unchanged.
                for (int ii=0; ii< ratesArray.length(); ii++)
                    rates.put( ii, ratesArray.optInt(ii) );
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        JSONObject ratesJson = new JSONObject();
        for (Map.Entry<Integer, Integer> entry : rates.entrySet())
            ratesJson.put(entry.getKey().toString(), entry.getValue());
        json.put("rates", ratesJson);

        return json;
    }


}
