/*
 * Maps a JSON object tagged with _t 909 to public fields and back. Callers either use cast, which
 * returns null unless the tag matches, or a constructor that runs init, which throws when a
 * present _t differs from _T. toJSON writes every field out again, with _t taken from _T.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementItem extends ApiStruct {
    public String caption;
    public Integer category;
    public String className;
    public Integer count;
    public Integer date;
    public String hl;
    /**
     * When true, init skips the _t comparison. The two-argument constructor sets it before calling
     * init, because init reads it.
     */
    public boolean noCheck = false;
    public Integer sex;
    public Integer type;
    public Integer unlockedTs;

    public AchievementItem() {
        _T = 909;
        _CL = "Rate__AchievementItem";
    }

    public AchievementItem(JSONObject obj, boolean noCheck_) throws Exception{
        _T = 909;
        _CL = "Rate__AchievementItem";
        noCheck = noCheck_;
        init(obj);
    }

    public AchievementItem(JSONObject obj) throws Exception{
        _T = 909;
        _CL = "Rate__AchievementItem";
        init(obj);
    }

    /**
     * Returns null for a null object, a missing _t or any _t other than 909. A matching object is
     * built through the checking constructor, so the tag test inside init then passes.
     */
    public static AchievementItem cast(JSONObject obj) throws Exception{
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 909) {
                return new AchievementItem(obj);
            } else {
                return null;
            }
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception{
        if (obj == null) return;
        // A missing _t is accepted, and only a present, different value throws. A non-numeric _t
        // reads as 0 through optInt, so it also throws.
        if (!noCheck && obj.has("_t")) {
            if (obj.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // Strings are assigned only when the key is present and not JSON null. Otherwise the field
        // keeps its previous value, which is null on a fresh object.
        if (obj.has("caption")) {
            if (!obj.isNull("caption")) {
                caption = obj.optString("caption", null);
            }
        }
        // optInt yields 0 for a missing or unreadable key, so these Integer fields are never null
        // after init with a non-null object. For example, {} gives category 0.
        category = obj.optInt("category");
        if (obj.has("className")) {
            if (!obj.isNull("className")) {
                className = obj.optString("className", null);
            }
        }
        count = obj.optInt("count");
        date = obj.optInt("date");
        if (obj.has("hl")) {
            if (!obj.isNull("hl")) {
                hl = obj.optString("hl", null);
            }
        }
        sex = obj.optInt("sex");
        type = obj.optInt("type");
        unlockedTs = obj.optInt("unlockedTs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // In org.json, put with a null value removes the key, so unset strings are left out of the
        // output rather than written as JSON null.
        ret.put("caption", this.caption);
        ret.put("category", this.category);
        ret.put("className", this.className);
        ret.put("count", this.count);
        ret.put("date", this.date);
        ret.put("hl", this.hl);
        ret.put("sex", this.sex);
        ret.put("type", this.type);
        ret.put("unlockedTs", this.unlockedTs);
        return ret;
    }
}
