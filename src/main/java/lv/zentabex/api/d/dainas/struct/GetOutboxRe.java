package lv.zentabex.api.d.dainas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct {
  
  /* Card items */
  public List<InboxItem> items = new ArrayList<InboxItem>();
  
  /* Read more */
  public Boolean more;
  
  /* Number of pages */
  public Integer pgs;
  
  /* Total item count */
  public Integer total;
  
  /* If true, field check will be turned off */
  public boolean noCheck = false;
  
  public GetOutboxRe() {
    _T = 3905;
    _CL = "D\\Dainas__GetOutboxRe";
  }
  
  
  /**
   * Fields typecode validation will be turned off if noCheck=true
   * 
   */
  public GetOutboxRe(JSONObject o, boolean noCheck) throws Exception {
    _T = 3905;
    _CL = "D\\Dainas__GetOutboxRe";
    this.noCheck = noCheck;
    init(o);
  }
  
  
  public GetOutboxRe(JSONObject o) throws Exception {
    _T = 3905;
    _CL = "D\\Dainas__GetOutboxRe";
    init(o);
  }
  
  
  /**
   * Return GetOutboxRe object if it is possible to build from this JSON object
   * 
   */
  public static GetOutboxRe cast(JSONObject o) throws Exception {
    GetOutboxRe model = null;
    if(o == null) return model;
    if(o.has("_t")) {
      int type = o.optInt("_t");
      // This literal must equal the code set in the constructors, or init would throw on objects
      // that cast accepted.
      if(type == 3905) {
        model = new GetOutboxRe(o);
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
        // A non-object element yields an empty InboxItem. A nested "_t" other than 3908 aborts the
        // whole parse.
        items.add(new InboxItem(a.optJSONObject(i)));
      }
    }
      
    // A missing or JSON-null "more" stays null rather than false.
    more = o.isNull("more") ? null : o.optBoolean("more");
      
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
    for (InboxItem item : items) {
      a.put(item.toJSON());
    }
    o.put("items", a);
    o.put("more", more);
    o.put("pgs", pgs);
    o.put("total", total);
    return o;
  }
  
}
