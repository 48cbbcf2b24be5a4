/*
 * Holds a map response read from JSON: a nullable first flag and a map of Point entries keyed by
 * integer. Each constructor sets type number 2180 and an empty points map, then init checks "_t"
 * and fills the fields. toJSON writes the object back with "_t" added.
 */
package lv.zentabex.api.d.orientesanas.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMapRe extends ApiStruct {

    public Boolean first;
    /**
     * init fills this from a JSON object with integer-string keys or from a JSON array, whose
     * indices 0..n-1 become the keys. init only adds entries, so a second init merges into the
     * map.
     */
    public Map<Integer, Point> points;

    public GetMapRe() {
        _T = 2180;
        _CL = "D\\Orientesanas__GetMapRe";
        points = new HashMap<>();
    }

    public GetMapRe(JSONObject JSON, boolean noCheck) throws Exception {
        _T = 2180;
        _CL = "D\\Orientesanas__GetMapRe";
        points = new HashMap<>();

        // noCheck must be set before init runs, because init reads it to decide whether to reject
        // a mismatched "_t".
        this.noCheck = noCheck;
        init(JSON);
    }

    public GetMapRe(JSONObject JSON) throws Exception {
        _T = 2180;
        _CL = "D\\Orientesanas__GetMapRe";
        points = new HashMap<>();

        init(JSON);
    }

    public static GetMapRe cast(JSONObject JSON) throws Exception {
        GetMapRe x = null;

        // Returns null when JSON is null, has no "_t", or carries another number. Only a "_t" of
        // 2180 builds an instance.
        if (JSON != null && JSON.has("_t")) {
            if (JSON.optInt("_t") != 2180) {
                return null;
            } else {
                x = new GetMapRe(JSON);
            }
        }

        return x;
    }

    public boolean noCheck;

    public void init(JSONObject JSON) throws Exception {
        if (JSON == null) {
            return;
        }


        // The check is skipped when noCheck is set or "_t" is absent. The message names the
        // expected _T, not the received value.
        if (!noCheck && JSON.has("_t") && JSON.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // isNull is also true for an absent key, so a missing "first" gives null rather than
        // false.
        this.first = JSON.isNull("first") ? null : JSON.optBoolean("first");

        if (JSON.has("points") && !JSON.isNull("points")) {
            Object o = JSON.opt("points");
            if (o instanceof JSONObject) {
                JSONObject temp = (JSONObject) o;
                Iterator<String> keys = temp.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    // Each key must parse as a decimal integer, or Integer.parseInt throws. A
                    // value that is not an object passes null to Point, which then stays empty.
                    // Nested points use the default type check whatever this object's noCheck is.
                    this.points.put(Integer.parseInt(k), new Point(temp.optJSONObject(k)));
                }
            } else if (o instanceof JSONArray) {
                JSONArray temp = (JSONArray) o;
                for (int i = 0; i < temp.length(); i++) {
                    this.points.put(i, new Point(temp.optJSONObject(i)));
                }
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);

        ret.put("first", this.first);
        // points is always written as an object with string keys, so an input array [a, b] comes
        // back as {"0": a, "1": b}.
        JSONObject points = new JSONObject();
        for (Map.Entry<Integer, Point> e : this.points.entrySet()) {
            points.put(e.getKey().toString(), e.getValue().toJSON());
        }
        ret.put("points", points);

        return ret;
    }


}
