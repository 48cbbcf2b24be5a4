/*
 * Carries an apikey and an id between JSON and public fields under type code 378. Each constructor
 * sets the inherited type and class tags, then init fills the fields. cast accepts only objects
 * tagged 378, and toJSON writes the fields back with that tag.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AddUserRe extends ApiStruct {

  public String apikey;
  public Integer id;
  public boolean noCheck = false;

  public AddUserRe() { 
    _T = 378;
    _CL = "Opa__AddUserRe";
  }

  public AddUserRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 378;
    _CL = "Opa__AddUserRe";

    this.noCheck = noCheck;
    init(json);
  }

  public AddUserRe(JSONObject json) throws Exception {
    _T = 378;
    _CL = "Opa__AddUserRe";

    init(json);
  }
  
  public static AddUserRe cast(JSONObject json) throws Exception {
    if (json != null && json.has("_t")) {
      if (json.optInt("_t") != 378) return null;
      return new AddUserRe(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if (json == null) {
      return;
    }

    // Skipped when noCheck is set or "_t" is absent; the message names this class's own code, not
    // the received one.
    if (noCheck == false && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    if (json.isNull("apikey") == false)
      apikey = json.optString("apikey", null);
    // An absent or null id becomes 0, so a parsed object always has a non-null id.
    id = json.optInt("id");
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    
      json.put("apikey", apikey);
      json.put("id", id);		

    return json;
  }
}
