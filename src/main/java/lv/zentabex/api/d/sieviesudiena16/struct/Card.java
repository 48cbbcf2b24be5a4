/*
 * Holds one card read from, or written to, a JSON object tagged with type number 1483. The
 * constructors set the tag and class string before calling init, which checks the tag and copies
 * the fields. toJSON writes the fields back along with the tag.
 */
package lv.zentabex.api.d.sieviesudiena16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Card extends ApiStruct{
	
	public boolean noCheck = false;
	
	public Card() {
		_T = 1483;
		_CL = "D\\Sieviesudiena16__Card";
	}
	
	public Card(JSONObject jo, boolean noCheck) throws Exception {
		_T = 1483;
		_CL = "D\\Sieviesudiena16__Card";
		// noCheck must be set before init, because init reads it to decide whether to reject a
		// mismatched tag.
		this.noCheck = noCheck;
		init(jo);
	}
	
	public Card(JSONObject jo) throws Exception {
		_T = 1483;
		_CL = "D\\Sieviesudiena16__Card";
		init(jo);
	}
	
	public static Card cast(JSONObject jo) throws Exception{
		
		// Stricter than the constructors: an object without "_t" gives null here, while new
		// Card(jo) accepts it. A "_t" of 1485 also gives null.
		if(jo == null || !jo.has("_t")){
			return null;
		}
		
		if(jo.optInt("_t")==1483){
			return new Card(jo);
		}else{
			return null;
		}
	}
	
	public Integer cardType;
	
	public Integer id;
	
	public String image;
	
	public String thumb;
	
	public void init(JSONObject jo) throws Exception {
		
		if(jo == null){
			return;
		}
		
		if(!noCheck && jo.has("_t") && jo.optInt("_t")!=_T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		// optInt yields 0 for a missing or null key, so these never stay null after init, unlike
		// image and thumb.
		cardType = jo.optInt("cardType");
		id = jo.optInt("id");
		
		if(jo.has("image") && !jo.isNull("image")){
			image = jo.optString("image", null);
		}
		if(jo.has("thumb") && !jo.isNull("thumb")){
			thumb = jo.optString("thumb", null);
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		jo.put("cardType", cardType);
		jo.put("id", id);
		jo.put("image", image);
		jo.put("thumb", thumb);
		return jo;
	}
	
}
