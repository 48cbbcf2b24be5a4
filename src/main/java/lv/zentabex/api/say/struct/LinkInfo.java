/*
 * Holds five string fields, description, host, link, linkHTML and title, read from and written to
 * JSON. init checks "_t" against _T unless noCheck is set, and copies each string only when it is
 * present and non-null. toJSON writes the strings back together with "_t". Fields that never got a
 * value stay null and so are left out of the toJSON output.
 */
package lv.zentabex.api.say.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkInfo extends ApiStruct
{

    @Nullable
    public String description;
    public String host;
    public String link;
    public String linkHTML;
    @Nullable
    public String title;
    public boolean noCheck = false;

    public LinkInfo()
    {
        _T = 494;
        _CL = "Say__LinkInfo";
    }

    public LinkInfo(JSONObject data, boolean noCheck) throws Exception
    {
        _T = 494;
        _CL = "Say__LinkInfo";
        this.noCheck = noCheck;
        init(data);
    }

    public LinkInfo(JSONObject data) throws Exception
    {
        _T = 494;
        _CL = "Say__LinkInfo";
        init(data);
    }

    /**
     * Returns null for null input, for input lacking "_t", and for any "_t" other than 494. For
     * example, {"_t":494,"host":"a"} gives a LinkInfo whose host is "a".
     */
    public static LinkInfo cast(JSONObject data) throws Exception
    {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 494) {
                return null;
            }
            return new LinkInfo(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null)
            return;
        // Only a present and different "_t" throws, and a missing one is accepted. noCheck, set
        // through the two-argument constructor, turns the check off.
        if (noCheck == false && data.has("_t") && data.optInt("_t") != _T)
        {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (data.has("description") && !data.isNull("description")) {
            description = data.optString("description", null);
        }
        if (data.has("host") && !data.isNull("host")) {
            host = data.optString("host", null);
        }
        if (data.has("link") && !data.isNull("link")) {
            link = data.optString("link", null);
        }
        if (data.has("linkHTML") && !data.isNull("linkHTML")) {
            // linkHTML is stored exactly as received, with no decoding step here, unlike pageName
            // in RecommendRe.
            linkHTML = data.optString("linkHTML", null);
        }
        if (data.has("title") && !data.isNull("title")) {
            title = data.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("description", description);
        json.put("host", host);
        json.put("link", link);
        json.put("linkHTML", linkHTML);
        json.put("title", title);
        return json;
    }
}
