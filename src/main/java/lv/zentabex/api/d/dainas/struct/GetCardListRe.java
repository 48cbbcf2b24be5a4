package lv.zentabex.api.d.dainas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCardListRe extends ApiStruct {
  
  /* Card items */
  public List<CardItem> items = new ArrayList<CardItem>();
  
  /* Number of pages */
  public Integer pgs;
  
  /* Total item count */
  public Integer total;
  
  /* If true, field check will be turned off */
  public boolean noCheck = false;
  
  public GetCardListRe() {
    _T = 3901;
    _CL = "D\\Dainas__GetCardListRe";
  }
  
  
  /**
   * Fields typecode validation will be turned off if noCheck=true
   * 
   */
  public GetCardListRe(JSONObject o, boolean noCheck) throws Exception {
    _T = 3901;
    _CL = "D\\Dainas__GetCardListRe";
    this.noCheck = noCheck;
    init(o);
  }
  
  
  public GetCardListRe(JSONObject o) throws Exception {
    _T = 3901;
    _CL = "D\\Dainas__GetCardListRe";
    init(o);
  }
  
  
  /**
   * Return GetCardListRe object if it is possible to build from this JSON object
   * 
   */
  public static GetCardListRe cast(JSONObject o) throws Exception {
    GetCardListRe model = null;
    if(o == null) return model;
    if(o.has("_t")) {
      int type = o.optInt("_t");
      // This literal must equal the code set in the constructors, or init would throw on objects
      // that cast accepted.
      if(type == 3901) {
        model = new GetCardListRe(o);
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
      
    // An absent or null "items" leaves the list empty. Parsed items are appended, so calling init
    // twice doubles them.
    if(o.has("items") && !o.isNull("items")) {
      JSONArray a = o.optJSONArray("items");
      for (int i = 0; i < a.length(); i++) {
        // A non-object element yields a CardItem with every field unset. A nested "_t" other than
        // 3897 aborts the whole parse.
        items.add(new CardItem(a.optJSONObject(i)));
      }
    }
      
    // A missing "pgs" or "total" reads as 0.
    pgs = o.optInt("pgs");
      
    total = o.optInt("total");
      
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
    for (CardItem item : items) {
      a.put(item.toJSON());
    }
    o.put("items", a);
    o.put("pgs", pgs);
    o.put("total", total);
    return o;
  }
  
}
