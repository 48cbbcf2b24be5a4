/*
 * Converts a JSON object tagged 4041 to and from plain fields: cast filters on the tag and returns
 * null otherwise, constructors run init, and toJSON rebuilds the object with "_t".
 */
package lv.zentabex.api.d.skrape.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PrizeLetsFish extends ApiStruct{
	public Boolean has_bought;
	public Integer id;
	public String name;
	public Integer pts_needed;
	public Integer type;

	public boolean noCheck=false;

	public PrizeLetsFish(){
		_T = 4041;
		_CL = "D\\Skrape__PrizeLetsFish";
	}

	public PrizeLetsFish(JSONObject json,boolean noCheck) throws Exception {
		_T = 4041;
		_CL = "D\\Skrape__PrizeLetsFish";
		this.noCheck=noCheck;
		init(json);
	}

	public PrizeLetsFish(JSONObject json) throws Exception {
		_T = 4041;
		_CL = "D\\Skrape__PrizeLetsFish";
		init(json);
	}

	public static PrizeLetsFish cast(JSONObject json) throws Exception {
		if(json==null || !json.has("_t"))return null;
		if(json.optInt("_t")!=4041)return null;
		return new PrizeLetsFish(json);
	}

	public void init(JSONObject json) throws Exception {
		if(json==null)return;
		// Only a present, mismatched "_t" throws; noCheck set to true or a missing tag skips the
		// check.
		if(!noCheck && json.has("_t")){
			if(json.optInt("_t")!=_T) {
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}

		// An absent or JSON null value leaves has_bought null; otherwise optBoolean gives false
		// for anything it cannot read as a boolean.
		has_bought=json.isNull("has_bought")?null:json.optBoolean("has_bought");
		id=json.optInt("id");
		// name keeps its previous value when the key is missing or null.
		if(json.has("name") && !json.isNull("name"))name=json.optString("name",null);
		pts_needed=json.optInt("pts_needed");
		type=json.optInt("type");
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json= super.toJSON();
		json.put("_t",_T);
		// org.json drops a key whose value is null, so an unset has_bought is left out of the
		// output.
		json.put("has_bought",has_bought);
		json.put("id",id);
		json.put("name",name);
		json.put("pts_needed",pts_needed);
		json.put("type",type);
		return json;
	}

}
