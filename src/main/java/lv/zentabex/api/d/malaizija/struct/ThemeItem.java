/*
 * Converts a theme item between a JSON object and typed public fields. The constructors call init,
 * which reads disabled, id, isPaid, a list of PuzzleItem and title; toJSON writes the same keys
 * back and adds "_t" set to 1320. init rejects a different "_t" unless noCheck is already true,
 * and cast builds an item only from JSON that carries a matching "_t".
 */
package lv.zentabex.api.d.malaizija.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Theme item
 */
public class ThemeItem extends ApiStruct {

    public Boolean disabled;
    public Integer id;
    public Boolean isPaid;
    public List<PuzzleItem> puzzles;
    public String title;

    /**
     * When true, init skips the "_t" check; it is read inside init, so it has to be set before
     * init runs.
     */
    public boolean noCheck = false;
    public ThemeItem() {
        _T = 1320;
        _CL = "D\\Malaizija__ThemeItem";
        puzzles = new ArrayList<>();
    }

    public ThemeItem(JSONObject data, boolean noException) throws Exception {
        _T = 1320;
        _CL = "D\\Malaizija__ThemeItem";
        puzzles = new ArrayList<>();
        // Set before init on purpose: init reads noCheck while checking "_t".
        noCheck = noException;
        init(data);
    }

    public ThemeItem(JSONObject object)  throws Exception {
        _T = 1320;
        _CL = "D\\Malaizija__ThemeItem";
        puzzles = new ArrayList<>();
        init(object);
    }

    /**
     * Returns null for a null object, for one with no "_t", or for one whose "_t" is not 1320. For
     * example, {"_t":1320,"id":7} gives an item with id 7, but {"id":7} gives null even though the
     * constructor would accept it.
     */
    public static ThemeItem cast(JSONObject object)  throws Exception {
        ThemeItem ret = null;
        if(object != null && object.has("_t")) {
            if(object.optInt("_t") != 1320) {
                return null;
            }
            ret = new ThemeItem(object);
        }
        return ret;
    }

    public void init(JSONObject o) throws Exception {
        if(o != null) {
            if(!noCheck && o.has("_t") && o.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // isNull is true for a missing key as well as a JSON null, so either case leaves
            // disabled null rather than false.
            disabled = o.isNull("disabled") ? null : o.optBoolean("disabled");
            // A missing or non-numeric id becomes 0, not null.
            id = o.optInt("id");
            isPaid = o.isNull("isPaid") ? null : o.optBoolean("isPaid");
            if(o.has("puzzles") && !o.isNull("puzzles")) {
                JSONArray list = o.optJSONArray("puzzles");
                for(int i = 0; i < list.length(); i++) {
                    // Appends to the current list, so calling init again adds to the entries an
                    // earlier call read.
                    puzzles.add(new PuzzleItem(list.optJSONObject(i)));
                }
            }
            // A missing or null title leaves the field as it was.
            if(o.has("title") && !o.isNull("title")) {
                title = o.optString("title", null);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        // org.json removes a key whose value is null, so null fields do not appear in the output.
        o.put("disabled", disabled);
        o.put("id", id);
        o.put("isPaid", isPaid);
        JSONArray listPuzzles = new JSONArray();
        for(PuzzleItem i : puzzles) {
            listPuzzles.put(i.toJSON());
        }
        // Always written, as an empty array when the list is empty.
        o.put("puzzles", listPuzzles);
        o.put("title", title);
        return o;
    }
}
