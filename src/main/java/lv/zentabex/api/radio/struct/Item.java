/*
 * Holds one entry's fields: email, phone, website and whatsapp strings, image and stream
 * addresses, slug and title, integer counters, a recommended flag and a nested GetRe, read from
 * JSON by init and written back by toJSON. Constructors set _T and _CL before init; with noCheck
 * false, init throws when the JSON carries a different "_t", and cast returns null rather than
 * throwing.
 */
package lv.zentabex.api.radio.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.like.struct.GetRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct { 
  
	@Nullable
	public String email = null;
	public Integer id = null;
	public String imgUrl = null;
	public GetRe like = null;
	public Integer listeners = null;
	@Nullable
	public String phone = null;
	public Boolean recommended = null;
	public Integer recommends = null;
	public String slug = null;
	public String streamUrl = null;
	public String title = null;
	@Nullable
	public String website = null;
	@Nullable
	public String whatsapp = null;

	public boolean noCheck = false;

  public Item() {
    _T = 5362;
    _CL = "Radio__Item";
  }
  
  public Item(JSONObject json, boolean nocheck) throws Exception {
    _T = 5362;
    _CL = "Radio__Item";
  	//Call this if getting unmarked object inside some other marked object
  	noCheck = nocheck;
  	init(json);
  }
  
  public Item(JSONObject json) throws Exception {
    _T = 5362;
    _CL = "Radio__Item";
    init(json);
  }
  
  public static Item cast(JSONObject json) throws Exception {
    if(json != null && json.has("_t")) {
      if(json.optInt("_t") != 5362) {
        return null;
      }
      return new Item(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if(json == null) return;
    
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // Optional strings are assigned only when present and not JSON null, so absent keys keep the
    // field at null rather than an empty string.
    if(json.has("email") && !json.isNull("email")) email = json.optString("email", null);
    // id, listeners and recommends use optInt, so a missing key gives 0, not null; toJSON then
    // writes that 0 back.
    id = json.optInt("id");
    if(json.has("imgUrl") && !json.isNull("imgUrl")) imgUrl = json.optString("imgUrl", null);
    // like stays null unless a non-null "like" value is present.
    if(json.has("like") && !json.isNull("like")) like = new GetRe(json.optJSONObject("like"));
    listeners = json.optInt("listeners");
    if(json.has("phone") && !json.isNull("phone")) phone = json.optString("phone", null);
    // isNull is true for a missing key as well as JSON null, so either case keeps recommended
    // null; otherwise optBoolean reads it, giving false for values it cannot read as a boolean.
    recommended = json.isNull("recommended") ? null : Boolean.valueOf(json.optBoolean("recommended"));
    recommends = json.optInt("recommends");
    if(json.has("slug") && !json.isNull("slug")) slug = json.optString("slug", null);
    if(json.has("streamUrl") && !json.isNull("streamUrl")) streamUrl = json.optString("streamUrl", null);
    if(json.has("title") && !json.isNull("title")) title = json.optString("title", null);
    if(json.has("website") && !json.isNull("website")) website = json.optString("website", null);
    if(json.has("whatsapp") && !json.isNull("whatsapp")) whatsapp = json.optString("whatsapp", null);
    
    
  }
  
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject requestJson = super.toJSON();
    requestJson.put("_t", _T);
    requestJson.put("email", email);
    requestJson.put("id", id);
    requestJson.put("imgUrl", imgUrl);
    // like is converted through its own toJSON; a null like makes put remove the key, as happens
    // for every other null field here.
    if(like == null) requestJson.put("like", like); else requestJson.put("like", like.toJSON());
    requestJson.put("listeners", listeners);
    requestJson.put("phone", phone);
    requestJson.put("recommended", recommended);
    requestJson.put("recommends", recommends);
    requestJson.put("slug", slug);
    requestJson.put("streamUrl", streamUrl);
    requestJson.put("title", title);
    requestJson.put("website", website);
    requestJson.put("whatsapp", whatsapp);
    
    
    
    
    return  requestJson;
  }
}
