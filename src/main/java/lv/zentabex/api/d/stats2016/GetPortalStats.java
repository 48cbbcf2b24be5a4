/*
 * Builds a parameterless request whose toJSON adds only "_t". On success _re parses the reply into
 * a PortalStats struct and stores it in re.
 */
package lv.zentabex.api.d.stats2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.stats2016.struct.PortalStats;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API METHOD
 */
public class GetPortalStats extends ApiMethod<PortalStats> {
    public GetPortalStats() {
        _T = 2668;
        _CL = "D\\Stats2016__GetPortalStats";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PortalStats> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        // As with the other structs here, the PortalStats constructor is given the whole reply
        // object, and any exception it throws propagates out of _re.
        re = new PortalStats(result);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
