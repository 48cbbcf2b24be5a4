/*
 * Holds one page of list results, a count, the items and a pgs value, read from JSON by init and
 * written back by toJSON. Constructors set _T and _CL before init, which throws on a differing
 * "_t" unless noCheck is set; cast returns null instead when "_t" is missing or different.
 */
package lv.zentabex.api.radio.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetListRe extends ApiStruct { 
  
	public Integer count = null;
	public List<Item> items = new ArrayList<>();
	public Integer pgs = null;

	public boolean noCheck = false;

  public GetListRe() {
    _T = 5363;
    _CL = "Radio__GetListRe";
  }
  
  public GetListRe(JSONObject json, boolean nocheck) throws Exception {
    _T = 5363;
    _CL = "Radio__GetListRe";
  	//Call this if getting unmarked object inside some other marked object
  	noCheck = nocheck;
  	init(json);
  }
  
  public GetListRe(JSONObject json) throws Exception {
    _T = 5363;
    _CL = "Radio__GetListRe";
    init(json);
  }
  
  public static GetListRe cast(JSONObject json) throws Exception {
    if(json != null && json.has("_t")) {
      if(json.optInt("_t") != 5363) {
        return null;
      }
      return new GetListRe(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if(json == null) return;
    
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // optInt gives 0 for a missing or non-numeric key, so count and pgs are never null after init.
    count = json.optInt("count");
    if(json.has("items") && !json.isNull("items")) {
      JSONArray list = json.optJSONArray("items");
      for(int index = 0; index<list.length(); index++) {
        // Items are parsed with noCheck off, so a nested "_t" other than Item's throws out of
        // init; a non-object element becomes an Item with every field null.
        Item object = new Item(list.optJSONObject(index));
        
        items.add(object); 
        
      }
    }
    pgs = json.optInt("pgs");
    
    
    
  }
  
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject requestJson = super.toJSON();
    requestJson.put("_t", _T);
    requestJson.put("count", count);
    JSONArray itemsArray = new JSONArray();
    for (Item item : items) {
      itemsArray.put(item.toJSON());
    }
    requestJson.put("items", itemsArray);
    requestJson.put("pgs", pgs);
    
    
    return  requestJson;
  }
}
