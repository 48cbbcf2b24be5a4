/*
 * Holds a list of UnsplashImage items that is read from and written to the "images" array of a
 * JSONObject tagged with type code 1745. cast and the constructors guard the "_t" tag, init
 * appends one UnsplashImage per array element, and toJSON rebuilds the array from the list.
 */
package lv.zentabex.api.today.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUnsplashImagesRe extends ApiStruct {
	public boolean noCheck = false;

	/**
	 * Starts empty and is never reassigned here; init only appends, so calling init again adds to
	 * the existing items.
	 */
	public List<UnsplashImage> images = new ArrayList<>();

	public GetUnsplashImagesRe(){
		_T = 1745;
		_CL = "Today__GetUnsplashImagesRe";
	}
	
	public GetUnsplashImagesRe(JSONObject source, boolean noCheck) throws Exception{
		_T = 1745;
		_CL = "Today__GetUnsplashImagesRe";
		this.noCheck = noCheck;
		init(source);
	}
	
	public GetUnsplashImagesRe(JSONObject source) throws Exception{
		_T = 1745;
		_CL = "Today__GetUnsplashImagesRe";
		init(source);
	}

	public static GetUnsplashImagesRe cast(JSONObject source) throws Exception{
		if(source!=null && source.has("_t")){
			int tCode = source.optInt("_t");
			if(tCode == 1745){
				return new GetUnsplashImagesRe(source);
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	
	public void init(JSONObject source) throws Exception {
		if(source==null) return;
		if(!noCheck && source.has("_t")){
			int rTypeCode = source.optInt("_t");
			if(rTypeCode != _T){
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		if(source.has("images") && !source.isNull("images")){
			JSONArray _jsonArr_images = source.optJSONArray("images");
			// Each element goes to the UnsplashImage constructor in turn, so the list keeps the
			// array's order.
			for(int x = 0; x < _jsonArr_images.length(); x++){
				images.add(new UnsplashImage(_jsonArr_images.optJSONObject(x)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jsonObj = super.toJSON();
		jsonObj.put("_t", _T);
		JSONArray jsonArr_images = new JSONArray();
		for(UnsplashImage images_item : images){
			jsonArr_images.put(images_item.toJSON());
		}

		// Written even when the list is empty, giving an empty array rather than an absent key.
		jsonObj.put("images", jsonArr_images);
		return jsonObj;
	}
}
