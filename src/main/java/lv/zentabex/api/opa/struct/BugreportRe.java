/*
 * Wraps a single tri-state status flag under type code 540. init reads it from JSON and toJSON
 * writes it back with the "_t" tag; cast returns an instance only for objects tagged 540.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class BugreportRe extends ApiStruct {

  public Boolean status;
  public boolean noCheck = false;

  public BugreportRe() { 
    _T = 540;
    _CL = "Opa__BugreportRe";
  }

  public BugreportRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 540;
    _CL = "Opa__BugreportRe";

    // Set before init runs so the type check honours the caller's choice.
    this.noCheck = noCheck;
    init(json);
  }

  public BugreportRe(JSONObject json) throws Exception {
    _T = 540;
    _CL = "Opa__BugreportRe";

    init(json);
  }
  
  public static BugreportRe cast(JSONObject json) throws Exception {
    if (json != null && json.has("_t")) {
      if (json.optInt("_t") != 540) return null;
      return new BugreportRe(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if (json == null) {
      return;
    }

    if (noCheck == false && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // A missing key or JSON null leaves status null rather than false; e.g. {"status":true} gives
    // TRUE.
    status = json.isNull("status")?null:json.optBoolean("status");
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    
      // A null status goes through put(String, Object), so the key is left out of the output.
      json.put("status", status);		

    return json;
  }
}
