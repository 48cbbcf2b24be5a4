package lv.zentabex.api.d.dainas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPantiniRe extends ApiStruct {
  
  /* "Pantini" items */
  public List<String> items = new ArrayList<String>();
  
  /* If true, field check will be turned off */
  public boolean noCheck = false;
  
  public GetPantiniRe() {
    _T = 3907;
    _CL = "D\\Dainas__GetPantiniRe";
  }
  
  
  /**
   * Fields typecode validation will be turned off if noCheck=true
   * 
   */
  public GetPantiniRe(JSONObject o, boolean noCheck) throws Exception {
    _T = 3907;
    _CL = "D\\Dainas__GetPantiniRe";
    this.noCheck = noCheck;
    init(o);
  }
  
  
  public GetPantiniRe(JSONObject o) throws Exception {
    _T = 3907;
    _CL = "D\\Dainas__GetPantiniRe";
    init(o);
  }
  
  
  /**
   * Return GetPantiniRe object if it is possible to build from this JSON object
   * 
   */
  public static GetPantiniRe cast(JSONObject o) throws Exception {
    GetPantiniRe model = null;
    if(o == null) return model;
    if(o.has("_t")) {
      int type = o.optInt("_t");
      // This literal must equal the code set in the constructors, or init would throw on objects
      // that cast accepted.
      if(type == 3907) {
        model = new GetPantiniRe(o);
      }
    }
    return model;
  }
  
  
  /**
   * Parse object from JSON object
   * 
   */
  public void init(JSONObject o) throws Exception {
    if(o == null) return;
    if(!noCheck) {
      if(o.has("_t")) {
        int type = o.optInt("_t");
        if(type != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }
    }
      
    // An absent or null "items" leaves the list empty. Entries are appended, so calling init twice
    // doubles them.
    if(o.has("items") && !o.isNull("items")) {
      JSONArray a = o.optJSONArray("items");
      for (int i = 0; i < a.length(); i++) {
        // Elements that cannot be read as a string fall back to null, so the list may hold nulls.
        items.add(a.optString(i, null));
      }
    }
      
  }
  
  
  /**
   * Create JSON object value from this object
   * 
   */
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // items is always written, as an empty array when there are none.
    JSONArray a = new JSONArray();
    for (String item : items) {
      a.put(item);
    }
    o.put("items", a);
    return o;
  }
  
}
