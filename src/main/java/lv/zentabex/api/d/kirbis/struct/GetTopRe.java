/*
 * Holds a leaderboard reply of type 3600: a map from position key to TopItem and a total count.
 * init fills the map from the "scores" value, handing each entry to TopItem's own init, and reads
 * total with a default of 0. toJSON always writes scores back as a JSON object whose keys are the
 * map's integers in decimal, whatever shape the input had.
 */
package lv.zentabex.api.d.kirbis.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopRe extends ApiStruct {

    /**
     * The map is created once and init only adds to it, so running init twice merges the second
     * reply's entries over the first by key.
     */
    public Map<Integer, TopItem> scores = new HashMap<Integer, TopItem>();
    public Integer total;

    // When set, the "_t" type id of the input is not verified
    public boolean noCheck = false;

    public GetTopRe() {
        _T = 3600;
        _CL = "D\\Kirbis__GetTopRe";
    }

    public GetTopRe(JSONObject r, boolean noCheck) throws Exception {
        _T = 3600;
        _CL = "D\\Kirbis__GetTopRe";
        this.noCheck = noCheck;
        init(r);
    }

    public GetTopRe(JSONObject r) throws Exception {
        _T = 3600;
        _CL = "D\\Kirbis__GetTopRe";
        init(r);
    }

    public static GetTopRe cast(JSONObject ret) throws Exception {
        GetTopRe result = null;

        // Input without "_t" yields null rather than a struct, even when it holds valid scores.
        if (ret != null && ret.has("_t")) {
            if (ret.optInt("_t") != 3600) {
                return null;
            }
            result = new GetTopRe(ret);
        }

        return result;
    }

    public void init(JSONObject r) throws Exception {
        if (r == null) return;

        if (!noCheck && r.has("_t") && r.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Scores come either as an object keyed by numeric strings or as a plain array
        if (r.has("scores") && !r.isNull("scores")) {
            Object obj = r.opt("scores");
            if (obj instanceof JSONObject) {
                JSONObject jsobj = (JSONObject) obj;
                for (Iterator<String> i = jsobj.keys(); i.hasNext(); ) {
                    String keyStr = i.next();
                    // A key that is not a decimal integer makes parseInt throw
                    // NumberFormatException and aborts init; a value that is not an object yields
                    // a TopItem built from null, whose fields all stay null.
                    scores.put(Integer.parseInt(keyStr), new TopItem(jsobj.optJSONObject(keyStr)));
                }
            } else if (obj instanceof JSONArray) {
                JSONArray jsonarr = (JSONArray) obj;
                for (int i = 0; i < jsonarr.length(); i++) {
                    // Array positions become the keys, so a two-element array maps to keys 0 and
                    // 1.
                    scores.put(i, new TopItem(jsonarr.optJSONObject(i)));
                }
            }
        }
        // Read even when scores is missing or null, and 0 when total itself is absent.
        total = r.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        JSONObject scoresobj = new JSONObject();
        // Each key is turned back into a string, so an array input such as [a,b] is written out as
        // an object with keys "0" and "1".
        for (Map.Entry<Integer, TopItem> cur : scores.entrySet()) {
            scoresobj.put(cur.getKey().toString(),cur.getValue().toJSON());
        }
        json.put("scores",scoresobj);
        json.put("total",total);

        return json;
    }

}
