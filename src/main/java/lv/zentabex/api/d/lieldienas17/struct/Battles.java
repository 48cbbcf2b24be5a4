/*
 * Holds a page of Battle entries plus the page count; init builds each entry through the Battle
 * constructor, and toJSON turns the list back into a "battles" array beside "pgs".
 */
package lv.zentabex.api.d.lieldienas17.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Battles extends ApiStruct
{
	/** Battle[] List of last battles */
	public List<Battle> battles = new ArrayList<Battle>();

	/** int Max page number */
	public Integer pgs;


	public boolean noCheck = false;



	public Battles() {
		_T = 2995;
		_CL = "D\\Lieldienas17__Battles";
	}

	public Battles(JSONObject data, boolean noCheck) throws Exception {
		_T = 2995;
		_CL = "D\\Lieldienas17__Battles";

		this.noCheck = noCheck;
		init(data);
	}

	public Battles(JSONObject data) throws Exception {
		_T = 2995;
		_CL = "D\\Lieldienas17__Battles";

		init(data);
	}

	public static Battles cast(JSONObject data) throws Exception{
		Battles u = null;

		// A payload without "_t" gives null here, even though init itself would accept it.
		if(data != null && data.has("_t")){
			if(data.optInt("_t") != 2995)
				return null;
			else u = new Battles(data);
		}
		return u;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null)
			return;

		if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// Entries are appended to the existing list rather than replacing it, and each is built
		// with the one-argument Battle constructor, so its own type check runs even when this
		// object was made with noCheck.
		if(data.has("battles") && !data.isNull("battles")){
			JSONArray ja = data.optJSONArray("battles");
			for(int i = 0; i < ja.length(); i++){
				// A non-object element makes optJSONObject return null, which yields a Battle
				// whose fields all stay null.
				battles.add(new Battle(ja.optJSONObject(i)));
			}
		}

		pgs = data.optInt("pgs");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject jso = super.toJSON();
		jso.put("_t", _T);

		JSONArray ja = new JSONArray();
		for(Battle v : battles){
			ja.put(v.toJSON());
		}
		jso.put("battles", ja);

		jso.put("pgs", pgs);

		return jso;
	}
}
