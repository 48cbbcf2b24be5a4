/*
 * Holds one Boolean status under type code 796, parsed by init and serialised by toJSON together
 * with "_t". cast produces an instance only when the object's "_t" equals 796.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteUserRe extends ApiStruct {

  public Boolean status;
  public boolean noCheck = false;

  public DeleteUserRe() { 
    _T = 796;
    _CL = "Opa__DeleteUserRe";
  }

  public DeleteUserRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 796;
    _CL = "Opa__DeleteUserRe";

    this.noCheck = noCheck;
    init(json);
  }

  public DeleteUserRe(JSONObject json) throws Exception {
    _T = 796;
    _CL = "Opa__DeleteUserRe";

    init(json);
  }
  
  public static DeleteUserRe cast(JSONObject json) throws Exception {
    if (json != null && json.has("_t")) {
      // Because "_t" already matched, the one-argument constructor's type check cannot throw here;
      // an untagged object returns null even though the constructors would accept it.
      if (json.optInt("_t") != 796) return null;
      return new DeleteUserRe(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if (json == null) {
      return;
    }

    if (noCheck == false && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    status = json.isNull("status")?null:json.optBoolean("status");
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    
      // A null status omits the key from the output.
      json.put("status", status);		

    return json;
  }
}
