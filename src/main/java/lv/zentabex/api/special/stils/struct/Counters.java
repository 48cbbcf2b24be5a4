/*
 * Holds a reply with two nullable flags and one count; cast and both constructors funnel through
 * init, which reads the fields and rejects a mismatched "_t" unless noCheck is set, and toJSON
 * writes the same fields back.
 */
package lv.zentabex.api.special.stils.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct
{
    public Boolean hasGallery;
    public Integer myCount;
    public Boolean unsubscribed;

    public Counters()
    {
        _T = 3083;
        _CL = "Special\\Stils__Counters";
    }

    /**
     * Returns null rather than throwing when obj is null, has no "_t", or has a "_t" other than
     * 3083.
     */
    public static Counters cast(JSONObject obj) throws Exception
    {
        Counters ret = null;

        if (obj != null && obj.has("_t"))
        {
            int t = obj.optInt("_t");
            if (t != 3083) return null;
            ret = new Counters(obj);
        }

        return ret;
    }

    public boolean noCheck = false;

    public Counters(JSONObject obj, boolean noCheck) throws Exception
    {
        _T = 3083;
        _CL = "Special\\Stils__Counters";
        // Assigned before init so that, for example, a JSON with "_t" 3084 is accepted instead of
        // throwing.
        this.noCheck = noCheck;
        init(obj);
    }

    public Counters(JSONObject obj) throws Exception
    {
        _T = 3083;
        _CL = "Special\\Stils__Counters";
        init(obj);
    }

    public void init(JSONObject obj) throws Exception
    {
        if (obj == null) return;

        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // isNull is true for a missing key as well as an explicit null, so each flag stays null
        // then, whereas myCount falls back to 0 through optInt.
        hasGallery = obj.isNull("hasGallery") ? null : obj.optBoolean("hasGallery");
        myCount = obj.optInt("myCount");
        unsubscribed = obj.isNull("unsubscribed") ? null : obj.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("hasGallery", hasGallery);
        json.put("myCount", myCount);
        json.put("unsubscribed", unsubscribed);

        return json;
    }
}
