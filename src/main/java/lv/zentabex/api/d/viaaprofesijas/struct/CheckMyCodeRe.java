/*
 * Carries a list of integer codes between a JSONObject and Java. init verifies "_t" is 652 unless
 * noCheck is set, then copies the "codes" array into the list. toJSON writes the list back as a
 * JSON array under the same key, beside the tag.
 */
package lv.zentabex.api.d.viaaprofesijas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckMyCodeRe extends ApiStruct {
	public List<Integer> codes;
	public boolean noCheck = false;
	
	{
		codes = new ArrayList<Integer>();
	}
	
	{
		_T = 652;
		_CL = "D\\Viaaprofesijas__CheckMyCodeRe";
	}
	
	public CheckMyCodeRe() {}
	
	/**
	 * Field initializers have already set noCheck to false. Assigning it here, before init runs,
	 * makes the tag check see the caller's choice.
	 */
	public CheckMyCodeRe(JSONObject data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(data);
	}
	
	public CheckMyCodeRe(JSONObject data) throws Exception {
		init(data);
	}
	
	public static CheckMyCodeRe cast(JSONObject data) throws Exception {
		if(data==null || !data.has("_t")) return null;
		if(data.optInt("_t")!=652) return null;
		return new CheckMyCodeRe(data);
	}
	
	/* Initialize */
	public void init(JSONObject data) throws Exception {
		if(data==null) return;
		if(!noCheck && data.has("_t") && data.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		// Entries are appended to the existing list, so a second init on the same object keeps the
		// first call's codes as well. A non-numeric entry becomes 0.
		if(data.has("codes") && !data.isNull("codes")) {
			JSONArray arr = data.optJSONArray("codes");
			for(int i = 0; i < arr.length(); i++)
				codes.add(arr.optInt(i));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		JSONArray arrcodes = new JSONArray();
		for(Integer codes1 : codes) {
			arrcodes.put(codes1);
		}
		data.put("codes", arrcodes);
		return data;
	}
}
