/*
 * Holds one row of a score table: img and title strings and integer place, score and uid. GetTopRe
 * creates one for each entry of its "scores" object or array, and writes each row back through
 * toJSON.
 */
package lv.zentabex.api.d.jani16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct  {
	public String img;
	public Integer place;
	public Integer score;
	public String title;
	public Integer uid;
	public boolean noCheck = false;
	public TopItem(){
		_T = 2070;
		_CL = "D\\Jani16__TopItem";
	}
	public TopItem(JSONObject jsonData, boolean noCheck) throws Exception{
		_T = 2070;
		_CL = "D\\Jani16__TopItem";
		this.noCheck = noCheck;
		init(jsonData);
	}
	public TopItem(JSONObject jsonData) throws Exception{
		_T = 2070;
		_CL = "D\\Jani16__TopItem";
		init(jsonData);
	}
	/**
	 * Returns null unless "_t" is present and equals 2070.
	 */
	public static TopItem cast(JSONObject jsonData) throws Exception{
		if (jsonData == null){
			return null;
		}
		if (jsonData.has("_t")){
			if (jsonData.optInt("_t") == 2070){
				return new TopItem(jsonData);
			} else {
				return null;
			}
		}
		return null;
	}
	public void init(JSONObject jsonData) throws Exception {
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
		if ((jsonData.has("img"))&&(!jsonData.isNull("img"))){
			img = jsonData.optString("img", null);
		}
		// place, score and uid fall back to 0; {"score":50} gives place 0, score 50 and uid 0,
		// with img and title left null.
		place = jsonData.optInt("place");
		score = jsonData.optInt("score");
		if ((jsonData.has("title"))&&(!jsonData.isNull("title"))){
			title = jsonData.optString("title", null);
		}
		uid = jsonData.optInt("uid");
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// Null img and title are dropped from the output, because put with null removes the key.
		out.put("img", img);
		out.put("place", place);
		out.put("score", score);
		out.put("title", title);
		out.put("uid", uid);
		return out;
	}
}
