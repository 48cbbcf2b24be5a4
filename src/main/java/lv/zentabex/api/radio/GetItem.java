/*
 * Builds a request that looks up one entry by its slug string and parses the JSON reply into an
 * Item.
 */
package lv.zentabex.api.radio;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.radio.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItem extends ApiMethod<Item> { 
  
	public String slug;


  public GetItem() {
    _T = 5368;
    _CL = "Radio__GetItem";
  }
  
  @Override
  public void _re(JSONObject data) throws Exception {
  re = new Item(data);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<Item> listener) {
    this.successListener = listener;
  }
  

  @Override
  public JSONObject toJSON() throws JSONException {
	JSONObject requestJson = super.toJSON();
    requestJson.put("_t", _T);
	// A null slug makes put remove the key, so no "slug" field is sent at all.
	requestJson.put("slug", slug);
    return  requestJson;
  }
}
