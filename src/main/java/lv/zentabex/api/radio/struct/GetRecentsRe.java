/*
 * Holds a list of Item objects read from a JSON reply by init and written back out by toJSON as an
 * "items" array tagged with _T. Constructors set _T and _CL before calling init, which throws on a
 * differing "_t" unless noCheck is set; cast returns null instead when "_t" is absent or differs.
 */
package lv.zentabex.api.radio.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRecentsRe extends ApiStruct { 
  
	public List<Item> items = new ArrayList<>();

	public boolean noCheck = false;

  public GetRecentsRe() {
    _T = 5364;
    _CL = "Radio__GetRecentsRe";
  }
  
  public GetRecentsRe(JSONObject json, boolean nocheck) throws Exception {
    _T = 5364;
    _CL = "Radio__GetRecentsRe";
  	//Call this if getting unmarked object inside some other marked object
  	noCheck = nocheck;
  	init(json);
  }
  
  public GetRecentsRe(JSONObject json) throws Exception {
    _T = 5364;
    _CL = "Radio__GetRecentsRe";
    init(json);
  }
  
  public static GetRecentsRe cast(JSONObject json) throws Exception {
    if(json != null && json.has("_t")) {
      if(json.optInt("_t") != 5364) {
        return null;
      }
      return new GetRecentsRe(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if(json == null) return;
    
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // A missing or null "items" leaves the list empty; init only appends, so calling it again on
    // the same object adds the items a second time.
    if(json.has("items") && !json.isNull("items")) {
      JSONArray list = json.optJSONArray("items");
      for(int index = 0; index<list.length(); index++) {
        Item object = new Item(list.optJSONObject(index));
        
        items.add(object); 
        
      }
    }
    
    
    
  }
  
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject requestJson = super.toJSON();
    requestJson.put("_t", _T);
    JSONArray itemsArray = new JSONArray();
    for (Item item : items) {
      itemsArray.put(item.toJSON());
    }
    // An empty list is still written, as an empty "items" array.
    requestJson.put("items", itemsArray);
    
    
    return  requestJson;
  }
}
