/*
 * Describes one quest in the counters response: id, titles, icon and link strings, prize details
 * and a done flag. init reads each key, keeping strings only when present and non-null, and toJSON
 * mirrors the keys back, so a Quest can be parsed, held and sent again.
 */
package lv.zentabex.api.d.aktivielaime.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Quest extends ApiStruct {

    /**
     * When true, init skips the "_t" comparison, letting a JSON of another type fill the fields.
     */
    public boolean noCheck = false;

    public Quest() {
        _T = 5865;
        _CL = "D\\Aktivielaime__Quest";
    }

    public Quest(JSONObject json, boolean noCheck) throws Exception {
        _T = 5865;
        _CL = "D\\Aktivielaime__Quest";
        this.noCheck = noCheck;
        init(json);
    }

    public Quest(JSONObject json) throws Exception {
        _T = 5865;
        _CL = "D\\Aktivielaime__Quest";
        init(json);
    }

    public static Quest cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 5865) return null;
        return new Quest(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // Strings are assigned only for present, non-null keys, so a missing key keeps the current
        // value; optString turns a number into its text, for example 12 becomes "12".
        if (json.has("icon") && !json.isNull("icon")) icon = json.optString("icon", null);
        if (json.has("iconUrl") && !json.isNull("iconUrl")) iconUrl = json.optString("iconUrl", null);
        // optInt gives 0 when the key is missing or not numeric and parses numeric strings, so "7"
        // becomes 7.
        id = json.optInt("id");
        // An absent key and a JSON null both end as null here, not false.
        isDone = json.isNull("isDone") ? null : json.optBoolean("isDone");
        prizeCount = json.optInt("prizeCount");
        if (json.has("prizeService") && !json.isNull("prizeService")) prizeService = json.optString("prizeService", null);
        if (json.has("prizeTitleAk") && !json.isNull("prizeTitleAk")) prizeTitleAk = json.optString("prizeTitleAk", null);
        if (json.has("prizeTitleGen") && !json.isNull("prizeTitleGen")) prizeTitleGen = json.optString("prizeTitleGen", null);
        if (json.has("title") && !json.isNull("title")) title = json.optString("title", null);
        if (json.has("url") && !json.isNull("url")) url = json.optString("url", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("icon", icon);
        json.put("iconUrl", iconUrl);
        json.put("id", id);
        json.put("isDone", isDone);
        json.put("prizeCount", prizeCount);
        json.put("prizeService", prizeService);
        json.put("prizeTitleAk", prizeTitleAk);
        json.put("prizeTitleGen", prizeTitleGen);
        json.put("title", title);
        json.put("url", url);
        return json;
    }

    public String icon;
    public @Nullable String iconUrl;
    public Integer id;
    public Boolean isDone;
    public Integer prizeCount;
    public String prizeService;
    public String prizeTitleAk;
    public String prizeTitleGen;
    public String title;
    public String url;

}
