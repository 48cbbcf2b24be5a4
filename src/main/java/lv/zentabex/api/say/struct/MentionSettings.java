/*
 * Wraps a single Integer value read from and written to JSON. init performs the same "_t" check as
 * the other structs, and noCheck disables it.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class MentionSettings extends ApiStruct
{

    public Integer value;
    public boolean noCheck = false;

    public MentionSettings()
    {
        _T = 1511;
        _CL = "Say__MentionSettings";
    }

    public MentionSettings(JSONObject data, boolean noCheck) throws Exception
    {
        _T = 1511;
        _CL = "Say__MentionSettings";
        this.noCheck = noCheck;
        init(data);
    }

    public MentionSettings(JSONObject data) throws Exception
    {
        _T = 1511;
        _CL = "Say__MentionSettings";
        init(data);
    }

    /**
     * Null unless data has a "_t" of exactly 1511.
     */
    public static MentionSettings cast(JSONObject data) throws Exception
    {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 1511) {
                return null;
            }
            return new MentionSettings(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null)
            return;
        if (noCheck == false && data.has("_t") && data.optInt("_t") != _T)
        {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt gives 0 when "value" is missing, JSON null or not numeric, so value is never null
        // after init runs on non-null data. It stays null only after the no-argument constructor
        // or null data.
        value = data.optInt("value");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // When value is still null, put removes the key instead of writing it.
        json.put("value", value);
        return json;
    }
}
