/*
 * Converts a sudoku puzzle between an org.json object tagged 2429 and public fields. init checks
 * the tag, builds one SudokuPuzzleCell per cells element, and reads difficulty, hints and
 * isFinished. toJSON writes them back, serialising each cell through its own toJSON. The
 * DIFFICULTY_ constants list the difficulty strings known to this class.
 */
package lv.zentabex.api.today.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SudokuPuzzle extends ApiStruct {
  public List<SudokuPuzzleCell> cells = new ArrayList<>();
  public String difficulty;
  public Integer hints;
  public Boolean isFinished;
  public boolean noCheck = false;

  public SudokuPuzzle() {
    _T = 2429;
    _CL = "Today__SudokuPuzzle";
  }

  public SudokuPuzzle(JSONObject json, boolean skipTypeCheck) throws Exception {
    _T = 2429;
    _CL = "Today__SudokuPuzzle";
    this.noCheck = skipTypeCheck;
    init(json);
  }

  public SudokuPuzzle(JSONObject json) throws Exception {
    _T = 2429;
    _CL = "Today__SudokuPuzzle";
    init(json);
  }

  /**
   * Cast specific struct object from JSON object.
   *
   * @param obj JSON object for parsing.
   * @return Null when JSON object has no type or another type; SudokuPuzzle object when
   * JSON object is of type SudokuPuzzle.
   */
  public static SudokuPuzzle cast(JSONObject obj) throws Exception {
    // Only tag 2429 yields a puzzle; a null object, a missing "_t" or another tag gives null.
    if(obj!= null && obj.has("_t")) {
      int type = obj.optInt("_t");
      switch(type) {
        case 2429: return new SudokuPuzzle(obj);
        default: return null;
      }
    }
    return null;
  }

  public void init(JSONObject json) throws Exception {
    if(json == null)
      return;

    if(!noCheck)
      if(json.has("_t") && json.optInt("_t")!=_T)
          throw new Exception("Undefined type " + _T + "; " +
              "Check your API SDK version!!!");

    {
      if(json.has("cells") && !json.isNull("cells")) {
        JSONArray array = json.optJSONArray("cells");
        for(int i=0; i<array.length(); i++) {
           // Cells are appended in array order, so list index i matches array position i; a second
           // init call would add after the existing cells.
           cells.add(new SudokuPuzzleCell(array.optJSONObject(i)));
        }
      }
    }
    {
      // Any string is accepted here; it is not compared with the DIFFICULTY_ constants.
      if(json.has("difficulty") && !json.isNull("difficulty")) {
        difficulty = json.optString("difficulty",null);
      }
    }
    {
      // Absent or non-numeric hints become 0, never null.
      hints = json.optInt("hints");
    }
    {
      // An absent or JSON-null isFinished becomes null, which keeps unknown apart from false.
      if(!json.isNull("isFinished")) {
        isFinished = json.optBoolean("isFinished");
      } else {
        isFinished = null;
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();

    json.put("_t",_T);
    {
      JSONArray array = new JSONArray();
        for(int i=0; i<cells.size(); i++)
          array.put(cells.get(i).toJSON());
      // cells is always written, as [] when the list is empty, while org.json drops null scalar
      // fields.
      json.put("cells",array);
    }
    {
      json.put("difficulty", difficulty);
    }
    {
      json.put("hints", hints);
    }
    {
      json.put("isFinished", isFinished);
    }
    return json;
  }

  public static final String DIFFICULTY_EASY = "easy";
  public static final String DIFFICULTY_HARD = "hard";
  public static final String DIFFICULTY_MEDIUM = "medium";
  public static final String DIFFICULTY_VERY_HARD = "very_hard";

  /**
   * SOURCE retention means the compiler discards this annotation; it declares no members.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Difficulty {}
}
