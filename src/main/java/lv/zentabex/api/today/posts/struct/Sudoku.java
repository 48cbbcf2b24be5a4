/*
 * Maps a Sudoku post between a JSONObject and public fields, on top of the inherited Base fields.
 * The JSON constructors let Base.init read the shared fields unchecked, set type code 2430, then
 * run init, which rejects a different "_t" unless noCheck is true, while toJSON writes the same
 * keys back.
 */
package lv.zentabex.api.today.posts.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.today.struct.SudokuPuzzle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sudoku extends Base {
    public String picOverlayColor;
    public Integer picOverlayOpacity;
    public Integer picType;
    public Map<String, SudokuPuzzle> puzzles=new HashMap<String, SudokuPuzzle>();
    public String text;
    public String userDifficulty;

    public boolean noCheck=false;

    public Sudoku() {
        super();
        _T = 2430;
        _CL = "Today\\Posts__Sudoku";
    }
    public Sudoku(JSONObject src, boolean noCheck) throws Exception {
        // Set before Base.init, which runs before _T is set to 2430; the type check is left to
        // this class's init below.
        super.noCheck=true;
        super.init(src);
        _T = 2430;
        _CL = "Today\\Posts__Sudoku";
        this.noCheck=noCheck;
        init(src);
    }
    public Sudoku(JSONObject src) throws Exception {
        super.noCheck=true;
        super.init(src);
        _T = 2430;
        _CL = "Today\\Posts__Sudoku";
        init(src);
    }
    /**
     * Returns null, not an exception, when src is null, lacks "_t", or has another "_t" such as
     * 3515.
     */
    public static Sudoku cast(JSONObject src) throws Exception {
        Sudoku obj=null;
        if (src!=null && src.has("_t")) {
            if (src.optInt("_t")!=2430) {
                return null;
            }
            obj = new Sudoku(src);
        }
        return obj;
    }

    @Override
    public void init(JSONObject src) throws Exception {
        if (src!=null) {
            if (!noCheck && src.has("_t") && src.optInt("_t")!=_T) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }

            if (src.has("picOverlayColor") && !src.isNull("picOverlayColor")) {picOverlayColor = src.optString("picOverlayColor", null);}
            // optInt gives 0 for a missing or unparseable value, so these two are never null after
            // init.
            picOverlayOpacity = src.optInt("picOverlayOpacity");
            picType = src.optInt("picType");
            // An object keeps its keys, and an array is keyed by index, so [a, b] becomes {"0": a,
            // "1": b}. Entries merge into the existing map instead of replacing it.
            if (src.has("puzzles") && !src.isNull("puzzles")) { Object obj=src.opt("puzzles"); if (obj instanceof JSONObject) { JSONObject arr=(JSONObject)obj; Iterator<String> e=arr.keys(); while (e.hasNext()) { String k=e.next(); puzzles.put(k, new SudokuPuzzle(arr.optJSONObject(k))); } } else if (obj instanceof JSONArray) { JSONArray arr=(JSONArray)obj; for (int i=0; i<arr.length(); i++) { puzzles.put(String.valueOf(i), new SudokuPuzzle(arr.optJSONObject(i))); } } }
            if (src.has("text") && !src.isNull("text")) {text = src.optString("text", null);}
            if (src.has("userDifficulty") && !src.isNull("userDifficulty")) {userDifficulty = src.optString("userDifficulty", null);}

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // put removes a key given null, so unset strings are left out of the output; puzzles is
        // always written as an object.
        json.put("picOverlayColor", picOverlayColor);
        json.put("picOverlayOpacity", picOverlayOpacity);
        json.put("picType", picType);
        JSONObject puzzles_json=new JSONObject(); for (Map.Entry<String, SudokuPuzzle> entry : puzzles.entrySet()) { String k=entry.getKey(); SudokuPuzzle s=entry.getValue(); puzzles_json.put(k, s.toJSON()); }
        json.put("puzzles", puzzles_json);
        json.put("text", text);
        json.put("userDifficulty", userDifficulty);


        return json;
    }
}
