/*
 * Holds one page of TopItem rows with a myPlace value and the page count; init builds the rows
 * from the "items" array and toJSON rebuilds that array from the list, in list order.
 */
package lv.zentabex.api.d.lieldienas17.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiStruct
{
	/** TopItem[] top scores list */
	public List<TopItem> items = new ArrayList<TopItem>();

	/** int Your place on top score */
	public Integer myPlace;

	/** int Max page number */
	public Integer pgs;


	public boolean noCheck = false;



	public Top() {
		_T = 2998;
		_CL = "D\\Lieldienas17__Top";
	}

	public Top(JSONObject data, boolean noCheck) throws Exception {
		_T = 2998;
		_CL = "D\\Lieldienas17__Top";

		this.noCheck = noCheck;
		init(data);
	}

	public Top(JSONObject data) throws Exception {
		_T = 2998;
		_CL = "D\\Lieldienas17__Top";

		init(data);
	}

	public static Top cast(JSONObject data) throws Exception{
		Top u = null;

		if(data != null && data.has("_t")){
			if(data.optInt("_t") != 2998)
				return null;
			else u = new Top(data);
		}
		return u;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null)
			return;

		if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// Rows are appended to the existing list, so a second init call on the same object adds to
		// the rows already held.
		if(data.has("items") && !data.isNull("items")){
			JSONArray ja = data.optJSONArray("items");
			for(int i = 0; i < ja.length(); i++){
				// Each row runs its own type check regardless of this object's noCheck, so one row
				// tagged with another code makes init throw after earlier rows were already added.
				items.add(new TopItem(ja.optJSONObject(i)));
			}
		}

		myPlace = data.optInt("myPlace");

		pgs = data.optInt("pgs");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject jso = super.toJSON();
		jso.put("_t", _T);

		// An empty list still produces "items": [], unlike null scalar fields, which put leaves
		// out.
		JSONArray ja = new JSONArray();
		for(TopItem v : items){
			ja.put(v.toJSON());
		}
		jso.put("items", ja);

		jso.put("myPlace", myPlace);

		jso.put("pgs", pgs);

		return jso;
	}
}
