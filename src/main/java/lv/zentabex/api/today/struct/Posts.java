/*
 * Collects feed posts under type code 531. init turns every element of the "posts" array into a
 * Base through Base.cast, and toJSON serializes each stored post back into a "posts" array.
 */
package lv.zentabex.api.today.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.today.posts.struct.Base;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Posts extends ApiStruct {
	public boolean noCheck = false;

	public Posts(){
		_T = 531;
		_CL = "Today__Posts";
	}
	
	public Posts(JSONObject source, boolean noCheck) throws Exception{
		_T = 531;
		_CL = "Today__Posts";
		this.noCheck = noCheck;
		init(source);
	}
	
	public Posts(JSONObject source) throws Exception{
		_T = 531;
		_CL = "Today__Posts";
		init(source);
	}

	public static Posts cast(JSONObject source) throws Exception{
		if(source!=null && source.has("_t")){
			int tCode = source.optInt("_t");
			if(tCode == 531){
				return new Posts(source);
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
		// A missing or JSON null "posts" leaves the list untouched; otherwise items are appended
		// in array order.
		if(source.has("posts") && !source.isNull("posts")){
			JSONArray _jsonArr_posts = source.optJSONArray("posts");
			for(int x = 0; x < _jsonArr_posts.length(); x++){
				// Adds one entry per array element, holding whatever Base.cast returns for it.
				posts.add(Base.cast(_jsonArr_posts.optJSONObject(x)));
			}
		}
	}

	public List<Base> posts = new ArrayList<>();

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jsonObj = super.toJSON();
		jsonObj.put("_t", _T);
		JSONArray jsonArr_posts = new JSONArray();
		for(Base posts_item : posts){
			jsonArr_posts.put(posts_item.toJSON());
		}

		// Written even when the list is empty, so the output always has a "posts" array.
		jsonObj.put("posts", jsonArr_posts);
		return jsonObj;
	}
}
