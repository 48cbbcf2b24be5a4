package lv.zentabex.api.calendar.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feed for event
 */
public class Feed extends ApiStruct {

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @param noCheck boolean Skips the type check against the "_t" value of the data
     * @throws Exception
     */
    public Feed(JSONObject obj, boolean noCheck) throws Exception {
        _T = 2651;
        _CL = "Calendar__Feed";
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * Constructor
     *
     * @param obj JSONObject data
     * @throws Exception
     */
    public Feed(JSONObject obj) throws Exception {
        _T = 2651;
        _CL = "Calendar__Feed";
        init(obj);
    }

    /**
     * Constructor
     */
    public Feed() {
        _T = 2651;
        _CL = "Calendar__Feed";
    }

    /**
     * Cast from JSONObject
     *
     * @param obj JSONObject
     * @return Feed or null
     * @throws Exception
     */
    public static Feed cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 2651) {
                return new Feed(obj);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public boolean noCheck = false;

    /**
     * Feed color
     */
    public String color;
    /**
     * Custom entry
     */
    public CustomEntry entry;
    /**
     * Feed id
     */
    public Integer id;
    /**
     * Show to others or not
     */
    public Boolean showToOthers;
    /**
     * Subtitle
     */
    public String subtitle;

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if (obj.has("color") && !obj.isNull("color")) this.color = obj.optString("color", null);
            // The nested entry uses CustomEntry's one-argument constructor. Its own "_t" check
            // therefore runs even when this Feed was built with noCheck.
            if (obj.has("entry") && !obj.isNull("entry")) this.entry = new CustomEntry(obj.optJSONObject("entry"));
            // A missing id becomes 0, never null.
            this.id = obj.optInt("id");
            // isNull also covers a missing key, so showToOthers is null, not false, when absent.
            this.showToOthers = obj.isNull("showToOthers") ? null : obj.optBoolean("showToOthers");
            if (obj.has("subtitle") && !obj.isNull("subtitle")) this.subtitle = obj.optString("subtitle", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("color", this.color);
        // Calling toJSON on a null entry is avoided. Putting null drops the "entry" key entirely.
        if (this.entry == null) obj.put("entry", this.entry);
        else obj.put("entry", this.entry.toJSON());
        obj.put("id", this.id);
        obj.put("showToOthers", this.showToOthers);
        obj.put("subtitle", this.subtitle);
        return obj;
    }
}
