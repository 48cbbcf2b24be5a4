/*
 * Maps one achievement record between org.json objects and public fields. The one-argument and
 * two-argument constructors set the class tag in _T before they call init. init rejects a JSON
 * whose "_t" differs from that tag unless noCheck is set. cast does not throw: it returns null for
 * a null JSON, a missing "_t" or a different one. toJSON writes the tag back under "_t" alongside
 * every field.
 */
package lv.zentabex.api.d.skrape.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Achievement extends ApiStruct {

    /**
     * When true, init skips the "_t" comparison; only the two-argument constructor sets it, and it
     * does so before init runs.
     */
    public boolean noCheck = false;

    public Integer currentStreak;
    public String info;
    public Integer levels;
    public Integer streakLength;
    public String title;
    public Integer type;
    public String unlockedDate;
    public Boolean unseen;
    public Integer userLevel;

    public Achievement() {
        super();
        _T = 4985;
        _CL = "D\\Skrape__Achievement";
    }

    public Achievement(JSONObject json, boolean noCheckIfSet) throws Exception {
        super();
        _T = 4985;
        _CL = "D\\Skrape__Achievement";
        noCheck = noCheckIfSet;
        init(json);
    }

    public Achievement(JSONObject json) throws Exception {
        super();
        _T = 4985;
        _CL = "D\\Skrape__Achievement";
        init(json);
    }

    public static Achievement cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 4985) {
                return null;
            }
            return new Achievement(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // A missing "_t" passes this check, so a JSON with no tag at all is accepted; only a
        // present and different value throws.
        if (!noCheck && json.has("_t")) {
            int checkType = json.optInt("_t");
            if (checkType != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // optInt yields 0 for an absent or non-numeric key, so the Integer fields are never null
        // after init.
        currentStreak = json.optInt("currentStreak");
        // Strings are assigned only when the key is present and non-null, so a repeated init keeps
        // an earlier value when the key is missing.
        if (json.has("info") && !json.isNull("info")) {
            info = json.optString("info", null);
        }
        levels = json.optInt("levels");
        streakLength = json.optInt("streakLength");
        if (json.has("title") && !json.isNull("title")) {
            title = json.optString("title", null);
        }
        type = json.optInt("type");
        if (json.has("unlockedDate") && !json.isNull("unlockedDate")) {
            unlockedDate = json.optString("unlockedDate", null);
        }
        // isNull is also true for a missing key, so unseen becomes null both when it is absent and
        // when it is explicitly null.
        if (!json.isNull("unseen")) {
            unseen = json.optBoolean("unseen");
        } else {
            unseen = null;
        }
        userLevel = json.optInt("userLevel");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("currentStreak", currentStreak);
        json.put("info", info);
        json.put("levels", levels);
        json.put("streakLength", streakLength);
        json.put("title", title);
        json.put("type", type);
        json.put("unlockedDate", unlockedDate);
        // org.json removes a key that is put with null, so null fields such as unseen or a missing
        // title are left out of the output.
        json.put("unseen", unseen);
        json.put("userLevel", userLevel);
        return json;
    }
}
