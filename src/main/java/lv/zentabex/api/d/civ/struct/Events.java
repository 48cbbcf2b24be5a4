/*
 * Wraps the single string field events, read from and written to JSON with type number 5600.
 */
package lv.zentabex.api.d.civ.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Events extends ApiStruct {

	public boolean noCheck = false;
	
	{ _T = 5600; _CL = "D\\Civ__Events";  }
	
	public Events() { super(); }
	public Events(JSONObject jo, boolean noCheck) throws Exception { this.noCheck = noCheck; init(jo); }
	public Events(JSONObject jo) throws Exception { init(jo); }
	public static Events cast(JSONObject jo) throws Exception { if(jo != null && jo.has("_t")) { if(jo.optInt("_t") == 5600) { return new Events(jo); } else return null; } return null; }

	public void init(JSONObject jo) throws Exception {
		if(jo == null) return; if(!noCheck) { if(jo.has("_t") && jo.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
		// events keeps its previous value, null on a new object, when the key is absent or holds
		// JSON null.
		if(jo.has("events") && !jo.isNull("events")) this.events = jo.optString("events", null);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
        // A null events is omitted from the output rather than written as JSON null.
        jo.put("events", events);
		
		return jo;
	}

		public String events;
		
		}
