/*
 * Holds an estimates reply: a count with optional text, a minimum impressions figure and three
 * prices. The object is filled from a JSONObject by init, reached through cast or the
 * constructors. init checks the "_t" tag unless noCheck is true, then reads each value with a
 * default. toJSON emits the same keys plus the tag.
 */
package lv.zentabex.api.say.highlight.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEstimatesRe extends ApiStruct
{
    public Integer count;
    public String countText;

    public Integer minImpressions;

    public Float price;
    public Float priceStd;
    public Float priceVideo;

    public boolean noCheck = false;

    public GetEstimatesRe()
    {
        _T = 2807;
        _CL = "Say\\Highlight__GetEstimatesRe";
    }

    /**
     * Storing noCheck first is what lets init skip the type check for this response.
     */
    public GetEstimatesRe(JSONObject response, boolean noCheck) throws Exception
    {
        _T = 2807;
        _CL = "Say\\Highlight__GetEstimatesRe";

        this.noCheck = noCheck;

        init(response);
    }

    public GetEstimatesRe(JSONObject response) throws Exception
    {
        _T = 2807;
        _CL = "Say\\Highlight__GetEstimatesRe";
        init(response);
    }

    /**
     * A null response, a missing "_t" or a "_t" other than this type's code gives null, so callers
     * can probe a response without catching exceptions.
     */
    public static GetEstimatesRe cast(JSONObject response) throws Exception
    {
        if (response == null || !response.has("_t"))
        {
            return null;
        }

        if (response.optInt("_t") != 2807)
        {
            return null;
        }

        return new GetEstimatesRe(response);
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

        // count and minImpressions both fall back to 0 when absent or non-numeric, so neither is
        // null after a non-null response.
        count = response.optInt("count");

        if (response.has("countText") && !response.isNull("countText"))
        {
            countText = response.optString("countText", null);
        }

        minImpressions = response.optInt("minImpressions");

        // Each price is read as a double with a default of 0 and then narrowed to float. A missing
        // price becomes 0.0f, and a value such as 12.3456789 is kept as roughly 12.345679.
        price = (float)response.optDouble("price", 0);
        priceStd = (float)response.optDouble("priceStd", 0);
        priceVideo = (float)response.optDouble("priceVideo", 0);
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject info = super.toJSON();

        info.put("_t", _T);

        info.put("count", count);

        // A null countText is left out of the output, because org.json's put removes a key whose
        // value is null.
        info.put("countText", countText);

        info.put("minImpressions", minImpressions);

        info.put("price", price);
        info.put("priceStd", priceStd);
        info.put("priceVideo", priceVideo);

        return info;
    }
}
