/*
 * Holds one page of Question items plus the pgs, points and total counters. init checks "_t",
 * builds a Question for each element of "items" and reads the three counters with optInt. toJSON
 * reverses this and nests each Question's own JSON in an array.
 */
package lv.zentabex.api.d.gribuzinat.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Questions extends ApiStruct {
    public boolean noCheck = false;
    
    public List<Question> items = new ArrayList<>();
    public Integer pgs;
    public Integer points;
    public Integer total;
    
    public Questions() {
        _T = 5922;
        _CL = "D\\Gribuzinat__Questions";
    }

    public Questions(JSONObject _r, boolean noCheck) throws Exception {
        _T = 5922;
        _CL = "D\\Gribuzinat__Questions";

        this.noCheck = noCheck;

        init(_r);
    }

    public Questions(JSONObject _r) throws Exception {
        _T = 5922;
        _CL = "D\\Gribuzinat__Questions";

        init(_r);
    }

    public static Questions cast(JSONObject _r) throws Exception {
        if (_r != null && _r.has("_t")) {
            if (_r.optInt("_t") != 5922)
                return null;
            return new Questions(_r);
        }
        return null;
    }

    public void init(JSONObject _r) throws Exception {
        if (_r == null) {
            return;
        }

        if (!noCheck && _r.has("_t") && _r.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Items are appended, not replaced, so a second init on the same object keeps the first
        // batch as well. Each nested Question uses the one-argument constructor, so its tag is
        // still checked when this object has noCheck set.
        if (_r.has("items") && !_r.isNull("items")) {
            JSONArray a = _r.optJSONArray("items");
            for (int i = 0; i < a.length(); i++) {
                // optJSONObject returns null for an element that is not an object. Question.init
                // then returns at once, so that item keeps every field null.
                this.items.add(new Question(a.optJSONObject(i)));
            }
        }
        this.pgs = _r.optInt("pgs");
        this.points = _r.optInt("points");
        this.total = _r.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        JSONArray arrItems = new JSONArray();
        for (Question lelement : items) {
            arrItems.put(lelement.toJSON());
        }
        o.put("items", arrItems);
        o.put("pgs", pgs);
        o.put("points", points);
        o.put("total", total);

        return o;
    }
}
