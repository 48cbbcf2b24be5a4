/*
 * Maps a JSON object tagged with type code 4008 to and from public fields, including a nested list
 * of Prize objects. A caller either uses cast, which returns null unless "_t" is present and
 * equals 4008, or a constructor that runs init. init checks the tag, then reads each field with
 * org.json's lenient opt accessors, so missing values become defaults rather than errors. toJSON
 * writes the fields back together with "_t".
 */
package lv.zentabex.api.d.skrape.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrizeCollection extends ApiStruct{
	public Boolean has_bought;
	public Integer id;
	public Boolean is_new;
	public String name;
	public List<Prize> prizes=new ArrayList<Prize>();
	public Integer pts_needed;
	public Integer type;

	/**
	 * When true, init skips the "_t" check; it must be set before init runs, which is why the
	 * two-argument constructor assigns it first.
	 */
	public boolean noCheck=false;

	public PrizeCollection(){
		_T = 4008;
		_CL = "D\\Skrape__PrizeCollection";
	}

	public PrizeCollection(JSONObject json,boolean noCheck) throws Exception {
		_T = 4008;
		_CL = "D\\Skrape__PrizeCollection";
		this.noCheck=noCheck;
		init(json);
	}

	public PrizeCollection(JSONObject json) throws Exception {
		_T = 4008;
		_CL = "D\\Skrape__PrizeCollection";
		init(json);
	}

	public static PrizeCollection cast(JSONObject json) throws Exception {
		if(json==null || !json.has("_t"))return null;
		if(json.optInt("_t")!=4008)return null;
		return new PrizeCollection(json);
	}

	public void init(JSONObject json) throws Exception {
		if(json==null)return;
		// A missing "_t" is accepted; only a present but different code fails, so "_t":4041 throws
		// here.
		if(!noCheck && json.has("_t")){
			if(json.optInt("_t")!=_T) {
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}

		// isNull is also true for an absent key, so has_bought stays null in both cases rather
		// than becoming false.
		has_bought=json.isNull("has_bought")?null:json.optBoolean("has_bought");
		// optInt yields 0 for a missing or non-numeric value, so id is never null after init.
		id=json.optInt("id");
		is_new=json.isNull("is_new")?null:json.optBoolean("is_new");
		if(json.has("name") && !json.isNull("name"))name=json.optString("name",null);
		if(json.has("prizes") && !json.isNull("prizes")){
			JSONArray arr=json.optJSONArray("prizes");
			for(int i=0;i<arr.length();i++){
				// Entries are appended to the existing list, so a second init on the same object
				// adds duplicate prizes.
				prizes.add(new Prize(arr.optJSONObject(i)));
			}
		}
		pts_needed=json.optInt("pts_needed");
		type=json.optInt("type");
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json= super.toJSON();
		json.put("_t",_T);
		json.put("has_bought",has_bought);
		json.put("id",id);
		json.put("is_new",is_new);
		json.put("name",name);
		JSONArray arr_prizes=new JSONArray();
		for(Prize item:this.prizes){
			arr_prizes.put(item.toJSON());
		}
		json.put("prizes",arr_prizes);
		json.put("pts_needed",pts_needed);
		json.put("type",type);
		return json;
	}

}
