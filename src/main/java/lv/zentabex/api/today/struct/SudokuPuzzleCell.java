/*
 * Converts one sudoku cell, an isDefault flag and a nullable value, between an org.json object
 * tagged 2427 and public fields. init reads both, giving null for absent keys, and toJSON writes
 * them back.
 */
package lv.zentabex.api.today.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SudokuPuzzleCell extends ApiStruct {
  public Boolean isDefault;
  @Nullable public Integer value;
  public boolean noCheck = false;

  public SudokuPuzzleCell() {
    _T = 2427;
    _CL = "Today__SudokuPuzzleCell";
  }

  public SudokuPuzzleCell(JSONObject json, boolean skipTypeCheck) throws Exception {
    _T = 2427;
    _CL = "Today__SudokuPuzzleCell";
    // Must come before init, whose tag check reads noCheck.
    this.noCheck = skipTypeCheck;
    init(json);
  }

  public SudokuPuzzleCell(JSONObject json) throws Exception {
    _T = 2427;
    _CL = "Today__SudokuPuzzleCell";
    init(json);
  }

  /**
   * Cast specific struct object from JSON object.
   *
   * @param obj JSON object for parsing.
   * @return Null when JSON object has no type or another type; SudokuPuzzleCell object when
   * JSON object is of type SudokuPuzzleCell.
   */
  public static SudokuPuzzleCell cast(JSONObject obj) throws Exception {
    // A null object, a missing "_t" or a tag other than 2427 gives null.
    if(obj!= null && obj.has("_t")) {
      int type = obj.optInt("_t");
      switch(type) {
        case 2427: return new SudokuPuzzleCell(obj);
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
      // An absent or JSON-null isDefault becomes null, not false.
      if(!json.isNull("isDefault")) {
        isDefault = json.optBoolean("isDefault");
      } else {
        isDefault = null;
      }
    }
    {
      // An absent or JSON-null value gives null, so a missing value stays distinct from 0; a
      // non-numeric value reads as 0.
      if(!json.isNull("value")) {
        value = json.optInt("value");
      } else {
        value = null;
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();

    json.put("_t",_T);
    {
      json.put("isDefault", isDefault);
    }
    {
      // A null value or isDefault is omitted from the output, since org.json removes keys put with
      // null.
      json.put("value", value);
    }
    return json;
  }
}
