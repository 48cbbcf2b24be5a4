/*
 * Holds an image string, a title and a url under type tag 5602. init reads them from JSON, and
 * toJSON writes them back.
 */
package lv.zentabex.api.gifts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoGift extends ApiStruct {
	
	public boolean noCheck = false;
	
	
	public VideoGift() {
		super();
		_T = 5602;
		_CL = "Gifts__VideoGift";
	}
	
	public VideoGift(JSONObject object, boolean bypass) throws Exception {
		super();
		_T = 5602;
		_CL = "Gifts__VideoGift";
		noCheck = bypass;
		init(object);
	}
	
	public VideoGift(JSONObject object) throws Exception {
		super();
		_T = 5602;
		_CL = "Gifts__VideoGift";
		init(object);
	}
	
	public static VideoGift cast(JSONObject object) throws Exception {
		VideoGift output = null;
		if (object != null && object.has("_t")) {
			if (object.optInt("_t") != 5602) {
				return null;
			}
			output = new VideoGift(object);
		} 
		return output;
	}
	
	
	
	public String image;
	
	
	public String title;
	
	
	public String url;
	
	public void init(JSONObject object) throws Exception {
		if (object == null) return;
		// The check runs only when "_t" is present. So an object without a tag parses here, while
		// cast returns null for it.
		if ((!noCheck) && object.has("_t")) {
			if (object.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// Each string keeps its prior value when its key is missing or JSON null. On a fresh
		// instance that value is null.
		if (object.has("image") && ! object.isNull("image")) {
			this.image =  object.optString("image", null);
		}
		if (object.has("title") && ! object.isNull("title")) {
			this.title =  object.optString("title", null);
		}
		if (object.has("url") && ! object.isNull("url")) {
			this.url =  object.optString("url", null);
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		// Null strings are omitted from the output, because org.json removes a key put with null.
		object.put("image", this.image);
		object.put("title", this.title);
		object.put("url", this.url);
		return object;
	}
}
