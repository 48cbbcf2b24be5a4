package lv.zentabex.api.today.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SudokuHintStatus extends ApiStruct {
  public Integer hints;
  public boolean noCheck = false;

  public SudokuHintStatus() {
    _T = 2458;
    _CL = "Today__SudokuHintStatus";
  }

  public SudokuHintStatus(JSONObject json, boolean skipTypeCheck) throws Exception {
    _T = 2458;
    _CL = "Today__SudokuHintStatus";
    this.noCheck = skipTypeCheck;
    // Must be set before init, which consults it for the "_t" check.
    init(json);
  }

  public SudokuHintStatus(JSONObject json) throws Exception {
    _T = 2458;
    _CL = "Today__SudokuHintStatus";
    init(json);
  }

  /**
   * Cast specific struct object from JSON object.
   *
   * @param obj JSON object for parsing.
   * @return Null when JSON object has no type or another type; SudokuHintStatus object when
   * JSON object is of type SudokuHintStatus.
   */
  public static SudokuHintStatus cast(JSONObject obj) throws Exception {
    if(obj!= null && obj.has("_t")) {
      int type = obj.optInt("_t");
      switch(type) {
        case 2458: return new SudokuHintStatus(obj);
        default: return null;
      }
    }
    return null;
  }

  public void init(JSONObject json) throws Exception {
    if(json == null)
      return;

    // An object without "_t" passes. Only a differing value throws.
    if(!noCheck)
      if(json.has("_t") && json.optInt("_t")!=_T)
          throw new Exception("Undefined type " + _T + "; " +
              "Check your API SDK version!!!");

    {
      // Never null after init: a missing, null or non-numeric hints reads as 0.
      hints = json.optInt("hints");
    }
  }

  /**
   * hints is written only when non-null, so a default-constructed instance emits no hints key.
   */
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();

    json.put("_t",_T);
    {
      json.put("hints", hints);
    }
    return json;
  }
}
