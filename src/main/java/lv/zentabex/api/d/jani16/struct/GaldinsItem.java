/*
 * Holds one entry: content, desc, img and title strings, an id, a nullable liked flag, and like
 * and share counts. init parses these from JSON after the "_t" tag check, and toJSON writes them
 * back with the tag. GaldinsSection builds one of these for each element of its "items" array.
 */
package lv.zentabex.api.d.jani16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GaldinsItem extends ApiStruct  {
	public String content;
	public String desc;
	public Integer id;
	public String img;
	public Boolean liked;
	public Integer likes;
	public Integer shares;
	public String title;
	public boolean noCheck = false;
	public GaldinsItem(){
		_T = 2007;
		_CL = "D\\Jani16__GaldinsItem";
	}
	/**
	 * noCheck is set before init so the tag check inside init sees it; the one-argument
	 * constructor always checks.
	 */
	public GaldinsItem(JSONObject jsonData, boolean noCheck) throws Exception{
		_T = 2007;
		_CL = "D\\Jani16__GaldinsItem";
		this.noCheck = noCheck;
		init(jsonData);
	}
	public GaldinsItem(JSONObject jsonData) throws Exception{
		_T = 2007;
		_CL = "D\\Jani16__GaldinsItem";
		init(jsonData);
	}
	public static GaldinsItem cast(JSONObject jsonData) throws Exception{
		if (jsonData == null){
			return null;
		}
		if (jsonData.has("_t")){
			if (jsonData.optInt("_t") == 2007){
				return new GaldinsItem(jsonData);
			} else {
				return null;
			}
		}
		return null;
	}
	public void init(JSONObject jsonData) throws Exception {
		// A null object leaves every field null, which is what a section gets for an array element
		// that is not a JSON object.
		if (jsonData == null){
			return;
		}
		if (!noCheck){
			if (jsonData.has("_t")){
				if (jsonData.optInt("_t")!=_T){
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}
		if ((jsonData.has("content"))&&(!jsonData.isNull("content"))){
			content = jsonData.optString("content", null);
		}
		if ((jsonData.has("desc"))&&(!jsonData.isNull("desc"))){
			desc = jsonData.optString("desc", null);
		}
		// Numeric fields fall back to 0 when absent, while string fields stay null; {"title":"x"}
		// gives id, likes and shares 0, liked null and title "x".
		id = jsonData.optInt("id");
		if ((jsonData.has("img"))&&(!jsonData.isNull("img"))){
			img = jsonData.optString("img", null);
		}
		liked = jsonData.isNull("liked")? null : jsonData.optBoolean("liked");
		likes = jsonData.optInt("likes");
		shares = jsonData.optInt("shares");
		if ((jsonData.has("title"))&&(!jsonData.isNull("title"))){
			title = jsonData.optString("title", null);
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// Null strings and a null liked are dropped from the output, because put with a null value
		// removes the key.
		out.put("content", content);
		out.put("desc", desc);
		out.put("id", id);
		out.put("img", img);
		out.put("liked", liked);
		out.put("likes", likes);
		out.put("shares", shares);
		out.put("title", title);
		return out;
	}
}
