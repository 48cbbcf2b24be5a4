/*
 * Carries a single nullable seen flag in a JSON structure tagged with _t 2667. Constructors set
 * the tag and pass the object to init, cast returns null for a missing or different tag, and
 * toJSON writes the tag and flag back.
 */
package lv.zentabex.api.d.stats2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PortalStats extends ApiStruct {
    public boolean noCheck = false;

    public Boolean seen;

    public PortalStats()
    {
        _T = 2667;
        this._CL = "D\\Stats2016__PortalStats";
    }

    public PortalStats(org.json.JSONObject json, boolean nocheck) throws Exception {
        _T = 2667;
        this._CL = "D\\Stats2016__PortalStats";
        noCheck = nocheck;
        init(json);
    }

    public PortalStats(org.json.JSONObject json) throws Exception {
        _T = 2667;
        this._CL = "D\\Stats2016__PortalStats";
        init(json);
    }

    public static PortalStats cast(org.json.JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;
        if (json.optInt("_t") != 2667)
            return null;
        return new PortalStats(json);
    }

    public void init(org.json.JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing or null key gives null. toJSON's put of that null then omits the key, so the
        // key stays absent after a round trip.
        seen = json.isNull("seen") ? null : json.optBoolean("seen");
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("seen", seen);
        return json;
    }
}
