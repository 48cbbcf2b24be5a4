/*
 * Maps a page of battles between JSON and a list. init checks "_t" against _T, turns each element
 * of the "battles" array into a Battle through its one-argument constructor and reads "pgs".
 * toJSON rebuilds the array from each Battle's own toJSON. Every constructor creates the list
 * before init runs, because init adds to it.
 */
package lv.zentabex.api.d.lieldienas18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Collection of battles */
public class Battles extends ApiStruct {

    /**
     * Skips only this object's own "_t" check; the Battle entries are built with the checking
     * constructor, so a mismatched "_t" inside one entry still throws.
     */
    public boolean noCheck = false;
    public List<Battle> battles;

    public Integer pgs;

    public Battles() {
        super();
        battles = new ArrayList<>();
        _T = 3787;
        _CL = "D\\Lieldienas18__Battles";
    }

    /** Constructor that can skip the type check. */
    public Battles(JSONObject json, boolean noCheck) throws Exception {
        super();
        battles = new ArrayList<>();
        _T = 3787;
        _CL = "D\\Lieldienas18__Battles";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @param json               json object
     */
    public Battles(JSONObject json) throws Exception {
        super();
        battles = new ArrayList<>();
        _T = 3787;
        _CL = "D\\Lieldienas18__Battles";
        init(json);
    }

    public static Battles cast(JSONObject json) throws Exception {
        Battles mystruct = null;
        if(json==null) return mystruct;
        if (!json.has("_t")) return mystruct;
        if(json.optInt("_t")!=3787) return mystruct;
        mystruct = new Battles(json);
        return mystruct;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
        }
        // Entries are appended, so calling init again on the same object adds to the existing ones
        // instead of replacing them.
        if(json.has("battles") && !json.isNull("battles")){
            JSONArray battles_json = json.optJSONArray("battles");
            for(int i = 0; i < battles_json.length();i++){
                // optJSONObject returns null for a non-object element, and Battle.init returns at
                // once on null, so such an element becomes a Battle with all fields unset; for
                // example [{"ts":5}, 7] gives two entries, the second one empty.
                this.battles.add(new Battle(battles_json.optJSONObject(i)));
            }
        }
        // A missing "pgs" becomes 0 rather than null.
        pgs = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray jo_battles = new JSONArray();
        for(Battle item : battles){
            jo_battles.put(item.toJSON());
        }
        // An empty list is still written, as [].
        json.put("battles", jo_battles);
        json.put("pgs", pgs);
        return json;
    }
}
