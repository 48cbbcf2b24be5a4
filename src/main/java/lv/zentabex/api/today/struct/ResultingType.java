/*
 * Converts a resulting-type record between an org.json object and its description and title
 * strings, using tag 1680 in "_t". init checks the tag unless noCheck is set, and toJSON writes
 * the tag and both strings back.
 */
package lv.zentabex.api.today.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultingType extends ApiStruct {
  public String description;
  public String title;
  public boolean noCheck = false;

  public ResultingType() {
    _T = 1680;
    _CL = "Today__ResultingType";
  }

  public ResultingType(JSONObject json, boolean skipTypeCheck) throws Exception {
    _T = 1680;
    _CL = "Today__ResultingType";
    this.noCheck = skipTypeCheck;
    init(json);
  }

  public ResultingType(JSONObject json) throws Exception {
    _T = 1680;
    _CL = "Today__ResultingType";
    init(json);
  }

  /**
   * Cast specific struct object from JSON object.
   *
   * @param obj JSON object for parsing.
   * @return Null when JSON object has no type or another type; ResultingType object when
   * JSON object is of type ResultingType.
   */
  public static ResultingType cast(JSONObject obj) throws Exception {
    // Returns null for a null object, a missing "_t" or any tag other than 1680.
    if(obj!= null && obj.has("_t")) {
      int type = obj.optInt("_t");
      switch(type) {
        case 1680: return new ResultingType(obj);
        default: return null;
      }
    }
    return null;
  }

  public void init(JSONObject json) throws Exception {
    if(json == null)
      return;

    // A JSON object without "_t" passes; only a present, different tag throws.
    if(!noCheck)
      if(json.has("_t") && json.optInt("_t")!=_T)
          throw new Exception("Undefined type " + _T + "; " +
              "Check your API SDK version!!!");

    {
      // An absent or null key leaves the field at its current value rather than clearing it, so a
      // reused object keeps earlier strings.
      if(json.has("description") && !json.isNull("description")) {
        description = json.optString("description",null);
      }
    }
    {
      if(json.has("title") && !json.isNull("title")) {
        title = json.optString("title",null);
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();

    json.put("_t",_T);
    {
      json.put("description", description);
    }
    {
      json.put("title", title);
    }
    return json;
  }
}
