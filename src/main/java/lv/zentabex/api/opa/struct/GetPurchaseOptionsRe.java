/*
 * Holds an auto flag, currency and method strings, a list of PurchaseOptionMethod entries, a list
 * of rate strings and a savedCard flag, under type code 702. init reads the scalars with null or
 * kept-value defaults and copies both arrays element by element in order. toJSON rebuilds them as
 * arrays beside the "_t" tag, and cast builds one only from objects tagged 702.
 */
package lv.zentabex.api.opa.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPurchaseOptionsRe extends ApiStruct {

  public Boolean auto;
  public String currency;
  public String method;
  /**
   * Both lists start empty and init only appends, so running init twice duplicates entries.
   */
  public List<PurchaseOptionMethod> methods = new ArrayList<PurchaseOptionMethod>();
  public List<String> rates = new ArrayList<String>();
  public Boolean savedCard;
  public boolean noCheck = false;

  public GetPurchaseOptionsRe() { 
    _T = 702;
    _CL = "Opa__GetPurchaseOptionsRe";
  }

  public GetPurchaseOptionsRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 702;
    _CL = "Opa__GetPurchaseOptionsRe";

    this.noCheck = noCheck;
    init(json);
  }

  public GetPurchaseOptionsRe(JSONObject json) throws Exception {
    _T = 702;
    _CL = "Opa__GetPurchaseOptionsRe";

    init(json);
  }
  
  public static GetPurchaseOptionsRe cast(JSONObject json) throws Exception {
    if (json != null && json.has("_t")) {
      if (json.optInt("_t") != 702) return null;
      return new GetPurchaseOptionsRe(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if (json == null) {
      return;
    }

      if (noCheck == false && json.has("_t") && json.optInt("_t") != _T)
        throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
      // auto and savedCard stay null when absent or JSON null rather than becoming false.
      auto = json.isNull("auto")?null:json.optBoolean("auto");
      if (json.isNull("currency") == false)
        currency = json.optString("currency", null);
      if (json.isNull("method") == false)
        method = json.optString("method", null);
      if (json.isNull("methods") == false) {
        // Each array element is passed as a JSON object to a new PurchaseOptionMethod, keeping the
        // array's order.
        JSONArray ja = json.optJSONArray("methods");
        for( int i=0; i < ja.length(); i++ )
        {
            this.methods.add(new PurchaseOptionMethod(ja.optJSONObject(i)));
        }
      }

      if (json.isNull("rates") == false) {
        JSONArray ja = json.optJSONArray("rates");
        for( int i=0; i < ja.length(); i++ )
        {
            // A JSON null element is kept as a null string in the list.
            this.rates.add(ja.optString(i,null));
        }
      }

      savedCard = json.isNull("savedCard")?null:json.optBoolean("savedCard");
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    
      json.put("auto", auto);
      json.put("currency", currency);
      json.put("method", method);

        // Written even when empty, so the output always has "methods" and "rates" arrays, unlike
        // the null scalar fields, which put omits.
        JSONArray ja_methods = new JSONArray();
        for( PurchaseOptionMethod itm : this.methods )
        {
          ja_methods.put(itm.toJSON());
        }
      json.put("methods", ja_methods);

        JSONArray ja_rates = new JSONArray();
        for( String itm : this.rates )
        {
          ja_rates.put(itm);
        }
      json.put("rates", ja_rates);
      json.put("savedCard", savedCard);		

    return json;
  }
}
