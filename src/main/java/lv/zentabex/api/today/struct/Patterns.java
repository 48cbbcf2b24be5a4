/*
 * Wraps a list of Pattern items under type code 2393. init reads each element of the "patterns"
 * array into a Pattern, and toJSON writes them back as an array of each item's own JSON.
 */
package lv.zentabex.api.today.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Patterns extends ApiStruct {
	public boolean noCheck = false;

	public Patterns(){
		_T = 2393;
		_CL = "Today__Patterns";
	}
	
	public Patterns(JSONObject source, boolean noCheck) throws Exception{
		_T = 2393;
		_CL = "Today__Patterns";
		this.noCheck = noCheck;
		init(source);
	}
	
	public Patterns(JSONObject source) throws Exception{
		_T = 2393;
		_CL = "Today__Patterns";
		init(source);
	}

	public static Patterns cast(JSONObject source) throws Exception{
		if(source!=null && source.has("_t")){
			int tCode = source.optInt("_t");
			if(tCode == 2393){
				return new Patterns(source);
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
		// An absent or JSON null "patterns" leaves the list as it is; present items are appended,
		// so a second init call adds to the earlier ones.
		if(source.has("patterns") && !source.isNull("patterns")){
			JSONArray _jsonArr_patterns = source.optJSONArray("patterns");
			for(int x = 0; x < _jsonArr_patterns.length(); x++){
				// Uses the one-argument Pattern constructor, so an element whose "_t" is present
				// and not 2392 makes the whole init throw.
				patterns.add(new Pattern(_jsonArr_patterns.optJSONObject(x)));
			}
		}
	}

	public List<Pattern> patterns = new ArrayList<>();

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jsonObj = super.toJSON();
		jsonObj.put("_t", _T);
		JSONArray jsonArr_patterns = new JSONArray();
		for(Pattern patterns_item : patterns){
			jsonArr_patterns.put(patterns_item.toJSON());
		}

		// An empty list still yields an empty array under "patterns".
		jsonObj.put("patterns", jsonArr_patterns);
		return jsonObj;
	}
}
