/*
 * Parses and writes a page of ranked entries: an integer pgs and an ordered list of TopItem
 * records. init() checks the "_t" tag against 1944, reads pgs, then builds one TopItem for each
 * element of the "scores" array, in order. toJSON() does the reverse and asks each TopItem for its
 * own JSON.
 */
package lv.zentabex.api.d.euro2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopScores extends ApiStruct {
    @SuppressWarnings({"WeakerAccess", "unused"})
    public boolean noCheck = false;

    public Integer pgs;
    public List<TopItem> scores = new ArrayList<>();


    public TopScores() {
    }

    @SuppressWarnings("unused")
    public TopScores(JSONObject json, boolean noCheck) throws Exception {
        _T = 1944;
        _CL = "D\\Euro2016__TopScores";
        this.noCheck = noCheck;
        init(json);
    }

    public TopScores(JSONObject json) throws Exception {
        _T = 1944;
        _CL = "D\\Euro2016__TopScores";
        init(json);
    }

    {
        _T = 1944;
        _CL = "D\\Euro2016__TopScores";
    }

    public static TopScores cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        TopScores obj;

        // noinspection ConstantConditions
        if (json.optInt("_t") != 1944)
            return null;
        else
            obj = new TopScores(json);

        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        if (!noCheck && json.has("_t"))
            // noinspection ConstantConditions
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // pgs becomes 0 when the key is absent, because optInt supplies the default.
        pgs = json.optInt("pgs");
        if (!json.has("scores") || json.isNull("scores"))
            ;
        else {
            JSONArray jsonMul = json.optJSONArray("scores");
            for (int i = 0; i < jsonMul.length(); ++i)
                scores.add(new TopItem(jsonMul.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pgs", pgs);
        JSONArray jsonMul = new JSONArray();
        // Output keeps the list order, so ranks read back in the same sequence.
        for (TopItem tmp : scores) jsonMul.put(tmp.toJSON());
        json.put("scores", jsonMul);
        return json;
    }
}
