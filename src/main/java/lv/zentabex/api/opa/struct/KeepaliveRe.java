/*
 * Represents a single Boolean status under type code 745, filled from JSON by init and turned back
 * into JSON by toJSON with the "_t" tag. cast yields an instance only when "_t" is 745.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class KeepaliveRe extends ApiStruct {

  public Boolean status;
  public boolean noCheck = false;

  public KeepaliveRe() { 
    _T = 745;
    _CL = "Opa__KeepaliveRe";
  }

  public KeepaliveRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 745;
    _CL = "Opa__KeepaliveRe";

    this.noCheck = noCheck;
    init(json);
  }

  public KeepaliveRe(JSONObject json) throws Exception {
    _T = 745;
    _CL = "Opa__KeepaliveRe";

    init(json);
  }
  
  public static KeepaliveRe cast(JSONObject json) throws Exception {
    if (json != null && json.has("_t")) {
      if (json.optInt("_t") != 745) return null;
      return new KeepaliveRe(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if (json == null) {
      return;
    }

    // With noCheck false, an object tagged e.g. 700 throws, while one with no "_t" is accepted.
    if (noCheck == false && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // An absent or JSON null status stays null instead of defaulting to false.
    status = json.isNull("status")?null:json.optBoolean("status");
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    
      json.put("status", status);		

    return json;
  }
}
