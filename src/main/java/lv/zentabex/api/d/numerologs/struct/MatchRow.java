/*
 * A single labelled row with three text values and an integer direction, read from and written to
 * JSON under type id 169. GetMatchRe builds its three row lists from these. init parses the JSON,
 * toJSON writes it back, and cast builds an instance only when "_t" matches.
 */
package lv.zentabex.api.d.numerologs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchRow extends ApiStruct {
    public String caption;
    public Integer dir;
    public String name;
    public String title;

    public boolean noCheck = false;

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
        if (!noCheck && obj.has("_t")) {
            if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (obj.has("caption") && !obj.isNull("caption")) caption = obj.optString("caption", null);
        // dir is always assigned: a missing or non-numeric value becomes 0, so 0 cannot be told
        // apart from an absent direction.
        dir = Integer.valueOf(obj.optInt("dir"));
        if (obj.has("name") && !obj.isNull("name")) name = obj.optString("name", null);
        if (obj.has("title") && !obj.isNull("title")) title = obj.optString("title", null);
    }

    public MatchRow() {
        super();
        _T = 169;
        _CL = "D\\Numerologs__MatchRow";
    }

    public MatchRow(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 169;
        _CL = "D\\Numerologs__MatchRow";
        this.noCheck = noCheck;
        init(json);
    }

    public MatchRow(JSONObject json) throws Exception {
        super();
        _T = 169;
        _CL = "D\\Numerologs__MatchRow";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t", or a "_t" other than 169.
     */
    public static MatchRow cast(JSONObject obj) throws Exception {
        MatchRow res = null;
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 169) return null;
            else res = new MatchRow(obj);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Null text fields are dropped from the output, because put with null removes the key.
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("caption", caption);
        obj.put("dir", dir);
        obj.put("name", name);
        obj.put("title", title);
        return obj;
    }
}
