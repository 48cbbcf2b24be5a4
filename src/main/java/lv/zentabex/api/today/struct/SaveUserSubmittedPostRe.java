/*
 * Carries an error string, an ok flag and a post_id between an org.json object tagged 2218 and
 * public fields. init reads each field with its own rule for missing keys, and toJSON writes them
 * back.
 */
package lv.zentabex.api.today.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveUserSubmittedPostRe extends ApiStruct {
  public String error;
  public Boolean ok;
  public Integer post_id;
  public boolean noCheck = false;

  public SaveUserSubmittedPostRe() {
    _T = 2218;
    _CL = "Today__SaveUserSubmittedPostRe";
  }

  public SaveUserSubmittedPostRe(JSONObject json, boolean skipTypeCheck) throws Exception {
    _T = 2218;
    _CL = "Today__SaveUserSubmittedPostRe";
    // Assigned before init so that the tag check in init uses it.
    this.noCheck = skipTypeCheck;
    init(json);
  }

  public SaveUserSubmittedPostRe(JSONObject json) throws Exception {
    _T = 2218;
    _CL = "Today__SaveUserSubmittedPostRe";
    init(json);
  }

  /**
   * Cast specific struct object from JSON object.
   *
   * @param obj JSON object for parsing.
   * @return Null when JSON object has no type or another type; SaveUserSubmittedPostRe object when
   * JSON object is of type SaveUserSubmittedPostRe.
   */
  public static SaveUserSubmittedPostRe cast(JSONObject obj) throws Exception {
    if(obj!= null && obj.has("_t")) {
      int type = obj.optInt("_t");
      switch(type) {
        case 2218: return new SaveUserSubmittedPostRe(obj);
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
      if(json.has("error") && !json.isNull("error")) {
        error = json.optString("error",null);
      }
    }
    {
      // An absent or JSON-null ok becomes null rather than false.
      if(!json.isNull("ok")) {
        ok = json.optBoolean("ok");
      } else {
        ok = null;
      }
    }
    {
      // optInt returns 0 when post_id is absent, null or not numeric, so post_id is never null
      // after init, and 0 looks the same as a missing id.
      post_id = json.optInt("post_id");
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();

    json.put("_t",_T);
    {
      json.put("error", error);
    }
    {
      // A null ok or error is dropped from the output by org.json, but post_id is always written
      // once init has run.
      json.put("ok", ok);
    }
    {
      json.put("post_id", post_id);
    }
    return json;
  }
}
