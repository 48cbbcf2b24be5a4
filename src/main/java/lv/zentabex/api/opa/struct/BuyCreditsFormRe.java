/*
 * Holds a form string, numeric credits, price, error number and tid, and two tri-state flags,
 * under type code 707. init reads each field from JSON with its own default, and toJSON writes
 * them back beside the "_t" tag; cast builds one only from objects tagged 707.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyCreditsFormRe extends ApiStruct {

  public Boolean chargeAuto;
  public Integer credits;
  public Integer errorNo;
  public String form;
  public Integer price;
  public Boolean serviceAdded;
  public Integer tid;
  public boolean noCheck = false;

  public BuyCreditsFormRe() { 
    _T = 707;
    _CL = "Opa__BuyCreditsFormRe";
  }

  public BuyCreditsFormRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 707;
    _CL = "Opa__BuyCreditsFormRe";

    this.noCheck = noCheck;
    init(json);
  }

  public BuyCreditsFormRe(JSONObject json) throws Exception {
    _T = 707;
    _CL = "Opa__BuyCreditsFormRe";

    init(json);
  }
  
  public static BuyCreditsFormRe cast(JSONObject json) throws Exception {
    if (json != null && json.has("_t")) {
      if (json.optInt("_t") != 707) return null;
      return new BuyCreditsFormRe(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if (json == null) {
      return;
    }

    if (noCheck == false && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // chargeAuto and serviceAdded stay null when absent or JSON null, so callers can tell "not
    // sent" from false.
    chargeAuto = json.isNull("chargeAuto")?null:json.optBoolean("chargeAuto");
    // The integer fields default to 0 when absent; e.g. {"price":5} gives price 5 and credits,
    // errorNo and tid 0.
    credits = json.optInt("credits");
    errorNo = json.optInt("errorNo");
    // form keeps its previous value when absent or null instead of being cleared.
    if (json.isNull("form") == false)
      form = json.optString("form", null);
    price = json.optInt("price");
    serviceAdded = json.isNull("serviceAdded")?null:json.optBoolean("serviceAdded");
    tid = json.optInt("tid");
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    
      json.put("chargeAuto", chargeAuto);
      json.put("credits", credits);
      json.put("errorNo", errorNo);
      json.put("form", form);
      json.put("price", price);
      json.put("serviceAdded", serviceAdded);
      json.put("tid", tid);		

    return json;
  }
}
