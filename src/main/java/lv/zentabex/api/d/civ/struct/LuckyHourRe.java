/*
 * Holds a status made of three integers (availability, startTime, stock) and two nullable flags
 * (claimed, eligible). It is parsed from JSON and written back with type number 5844.
 */
package lv.zentabex.api.d.civ.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LuckyHourRe extends ApiStruct {

	public boolean noCheck = false;
	
	{ _T = 5844; _CL = "D\\Civ__LuckyHourRe";  }
	
	public LuckyHourRe() { super(); }
	public LuckyHourRe(JSONObject jo, boolean noCheck) throws Exception { this.noCheck = noCheck; init(jo); }
	public LuckyHourRe(JSONObject jo) throws Exception { init(jo); }
	public static LuckyHourRe cast(JSONObject jo) throws Exception { if(jo != null && jo.has("_t")) { if(jo.optInt("_t") == 5844) { return new LuckyHourRe(jo); } else return null; } return null; }

	public void init(JSONObject jo) throws Exception {
		if(jo == null) return; if(!noCheck) { if(jo.has("_t") && jo.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
		// Integer fields read 0 when the key is absent, so a reply lacking "stock" cannot be told
		// apart from one with stock 0.
		this.availability = jo.optInt("availability");
		// The flags are null when the key is absent or holds JSON null, so each has three states:
		// true, false or null.
		this.claimed = (jo.isNull("claimed") ? null : jo.optBoolean("claimed"));
		this.eligible = (jo.isNull("eligible") ? null : jo.optBoolean("eligible"));
		this.startTime = jo.optInt("startTime");
		this.stock = jo.optInt("stock");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
		        // A null flag is left out of the output, while the integers are written whenever
		        // init has filled them.
		        jo.put("availability", availability);
		        jo.put("claimed", claimed);
		        jo.put("eligible", eligible);
		        jo.put("startTime", startTime);
		        jo.put("stock", stock);
		
		return jo;
	}

		public Integer availability;
        
		public Boolean claimed;
        
		public Boolean eligible;
        
		public Integer startTime;
        
		public Integer stock;
		
		}
