/*
 * Describes one user entry in the statistics, tagged with _t 2620: a count, an id, a sex code and
 * optional image, title and url strings. init fills it from JSON, cast returns null for a missing
 * or different tag, and toJSON writes every field back.
 */
package lv.zentabex.api.d.stats2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsUser extends ApiStruct {
    public boolean noCheck = false;

    public Integer cnt;
    public Integer id;
    public String image;
    public Integer sex;
    public String title;
    public String url;

    public StatsUser()
    {
        _T = 2620;
        this._CL = "D\\Stats2016__StatsUser";
    }

    public StatsUser(org.json.JSONObject json, boolean nocheck) throws Exception {
        _T = 2620;
        this._CL = "D\\Stats2016__StatsUser";
        noCheck = nocheck;
        init(json);
    }

    public StatsUser(org.json.JSONObject json) throws Exception {
        _T = 2620;
        this._CL = "D\\Stats2016__StatsUser";
        init(json);
    }

    public static StatsUser cast(org.json.JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;
        if (json.optInt("_t") != 2620)
            return null;
        return new StatsUser(json);
    }

    public void init(org.json.JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // optInt returns 0 for a missing, null or non-numeric value. After init with a non-null
        // object, cnt, id and sex are therefore never null, and a missing count looks the same as
        // a real zero.
        cnt = json.optInt("cnt");
        id = json.optInt("id");
        // The strings are set only when present and non-null, so absent ones keep their current
        // value. toJSON then omits any key whose string is null.
        if (json.has("image") && !json.isNull("image"))
            image = json.optString("image", null);

        sex = json.optInt("sex");
        if (json.has("title") && !json.isNull("title"))
            title = json.optString("title", null);

        if (json.has("url") && !json.isNull("url"))
            url = json.optString("url", null);

    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cnt", cnt);
        json.put("id", id);
        json.put("image", image);
        json.put("sex", sex);
        json.put("title", title);
        json.put("url", url);
        return json;
    }
}
