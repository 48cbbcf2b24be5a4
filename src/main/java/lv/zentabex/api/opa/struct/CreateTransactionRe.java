/*
 * Carries one transaction id under type code 698 between JSON and a public field. The constructors
 * tag the instance and call init, cast accepts only objects tagged 698, and toJSON writes the id
 * back with the tag.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateTransactionRe extends ApiStruct {

  public Integer trid;
  public boolean noCheck = false;

  public CreateTransactionRe() { 
    _T = 698;
    _CL = "Opa__CreateTransactionRe";
  }

  public CreateTransactionRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 698;
    _CL = "Opa__CreateTransactionRe";

    this.noCheck = noCheck;
    init(json);
  }

  public CreateTransactionRe(JSONObject json) throws Exception {
    _T = 698;
    _CL = "Opa__CreateTransactionRe";

    init(json);
  }
  
  public static CreateTransactionRe cast(JSONObject json) throws Exception {
    if (json != null && json.has("_t")) {
      if (json.optInt("_t") != 698) return null;
      return new CreateTransactionRe(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if (json == null) {
      return;
    }

    if (noCheck == false && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // An absent or null trid becomes 0, so a parsed instance never has a null trid; only a
    // default-constructed one does, and then toJSON omits the key.
    trid = json.optInt("trid");
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    
      json.put("trid", trid);		

    return json;
  }
}
