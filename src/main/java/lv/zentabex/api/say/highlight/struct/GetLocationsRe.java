/*
 * Holds a locations reply as a list of LocationItem values built from the "items" array. A
 * JSONObject reaches the object through cast, which screens by "_t", or through a constructor.
 * Either path calls init, which checks the tag unless noCheck is set and then appends one
 * LocationItem per array element. toJSON turns each item back into JSON inside a fresh array.
 */
package lv.zentabex.api.say.highlight.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLocationsRe extends ApiStruct
{
    public boolean noCheck = false;

    /**
     * Starts empty and is only ever appended to. Calling init twice on the same object therefore
     * accumulates items from both responses.
     */
    public List <LocationItem> items = new ArrayList <LocationItem>();

    public GetLocationsRe()
    {
        _T = 1798;
        _CL = "Say\\Highlight__GetLocationsRe";
    }

    public GetLocationsRe(JSONObject response, boolean noCheck) throws Exception
    {
        _T = 1798;
        _CL = "Say\\Highlight__GetLocationsRe";

        this.noCheck = noCheck;

        init(response);
    }

    public GetLocationsRe(JSONObject response) throws Exception
    {
        _T = 1798;
        _CL = "Say\\Highlight__GetLocationsRe";
        init(response);
    }

    /**
     * Returns null unless response has a "_t" equal to this type's code; only then is the
     * one-argument constructor run.
     */
    public static GetLocationsRe cast(JSONObject response) throws Exception
    {
        if (response == null || !response.has("_t"))
        {
            return null;
        }

        if (response.optInt("_t") != 1798)
        {
            return null;
        }

        return new GetLocationsRe(response);
    }

    public void init(JSONObject response) throws Exception
    {
        if (response == null)
        {
            return;
        }

        if (!noCheck)
        {
            if (response.has("_t") && response.optInt("_t") != _T)
            {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // A missing or null "items" key leaves the list untouched. Otherwise every element, in
        // array order, is passed to the one-argument LocationItem constructor.
        if (response.has("items") && !response.isNull("items"))
        {
            JSONArray array = response.optJSONArray("items");

            for (int i=0; i < array.length(); i++)
            {
                items.add(new LocationItem(array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject info = super.toJSON();

        info.put("_t", _T);

        // The "items" key is always written, as an empty array when the list is empty.
        JSONArray array = new JSONArray();

        for (LocationItem i : items)
        {
            array.put(i.toJSON());
        }

        info.put("items", array);

        return info;
    }
}
