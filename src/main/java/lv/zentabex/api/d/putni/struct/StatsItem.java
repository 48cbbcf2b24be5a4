/*
 * Maps one JSON object to a count, a percent and an optional nested TypeItem, and writes them back
 * out. Each constructor sets the tag 1736 before calling init, so init can compare the incoming
 * "_t" against it. The static cast method checks the same tag first but returns null instead of
 * throwing. toJSON reverses init by adding "_t" and the fields onto the object the superclass
 * builds.
 */
package lv.zentabex.api.d.putni.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsItem extends ApiStruct {
    public Integer count = null;
    public Float percent = null;
    public TypeItem type = null;
	public boolean noCheck = false;

	public StatsItem() {
        _T = 1736;
        _CL = "D\\Putni__StatsItem";
	}

	public StatsItem(JSONObject jObj, boolean noCheck) throws Exception {
        _T = 1736;
        _CL = "D\\Putni__StatsItem";
        this.noCheck = noCheck;
        init(jObj);
    }

	public StatsItem(JSONObject jObj) throws Exception {
        _T = 1736;
        _CL = "D\\Putni__StatsItem";
        init(jObj);
    }

	/**
	 * Returns null for null input, for a missing "_t" and for any other tag, so a caller can probe
	 * an unknown object without catching.
	 */
	public static StatsItem cast(JSONObject jObj) throws Exception {
        if (jObj != null) {
            if (!jObj.has("_t")) {
                return null;
            }
            if (jObj.optInt("_t") != 1736) {
                return null;
            }
            return new StatsItem(jObj);
        }
        return null;
    }

    public void init(final JSONObject jObj) throws Exception {
        if (jObj != null) {
            // The tag is checked only when "_t" is present and noCheck is false, so an object with
            // no "_t" is accepted here even though cast would reject it.
            if (!noCheck && jObj.has("_t")) {
                if (jObj.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
            // optInt gives 0 when "count" is absent or not numeric, so count is never left null
            // once init has run on a non-null object.
            count = jObj.optInt("count");
            percent = (float) jObj.optDouble("percent", 0);
            if (jObj.has("type") && !jObj.isNull("type")) {
                type = new TypeItem(jObj.optJSONObject("type"));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        jObj.put("count", count);
        jObj.put("percent", percent);
        // A null type reaches put as null, which org.json treats as removing the key, so "type" is
        // left out rather than written as JSON null.
        if (type == null) {
            jObj.put("type", type);
        } else {
            jObj.put("type", type.toJSON());
        }
        return jObj;
    }
}
