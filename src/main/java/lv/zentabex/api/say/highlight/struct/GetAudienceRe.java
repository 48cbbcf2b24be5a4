/*
 * Holds an audience reply as a numeric count and an optional text form of it. It is built from a
 * JSONObject through cast or a constructor, and both paths funnel into init. init checks the "_t"
 * tag unless noCheck is set, then copies the two values; toJSON writes them back with the tag.
 */
package lv.zentabex.api.say.highlight.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAudienceRe extends ApiStruct
{
    public Integer count;
    public String countText;

    public boolean noCheck = false;

    public GetAudienceRe()
    {
        _T = 1607;
        _CL = "Say\\Highlight__GetAudienceRe";
    }

    public GetAudienceRe(JSONObject response, boolean noCheck) throws Exception
    {
        _T = 1607;
        _CL = "Say\\Highlight__GetAudienceRe";

        this.noCheck = noCheck;

        init(response);
    }

    public GetAudienceRe(JSONObject response) throws Exception
    {
        _T = 1607;
        _CL = "Say\\Highlight__GetAudienceRe";
        init(response);
    }

    public static GetAudienceRe cast(JSONObject response) throws Exception
    {
        if (response == null || !response.has("_t"))
        {
            return null;
        }

        if (response.optInt("_t") != 1607)
        {
            return null;
        }

        return new GetAudienceRe(response);
    }

    /**
     * A null response returns before any field is touched. When noCheck is false, a "_t" different
     * from _T throws, while a response without "_t" is accepted.
     */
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

        // optInt returns 0 for a missing or non-numeric count, so after init on a non-null
        // response count holds a number and is never null.
        count = response.optInt("count");

        // countText is set only when the key is present and non-null. Otherwise it keeps its
        // earlier value, which is null on a fresh object.
        if (response.has("countText") && !response.isNull("countText"))
        {
            countText = response.optString("countText", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject info = super.toJSON();

        info.put("_t", _T);

        info.put("count", count);

        // org.json's put drops the key when the value is null, so an unset countText is left out
        // of the output rather than written as null.
        info.put("countText", countText);

        return info;
    }
}
